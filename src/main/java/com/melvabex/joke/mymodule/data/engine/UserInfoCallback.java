/*
 * Adapter for the user info request that forwards the received UserInfo object, or the ApiError,
 * unchanged to the caller's callback.
 */
package com.melvabex.joke.mymodule.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.UserInfo;

class UserInfoCallback implements ApiServiceManager.NetCallback<UserInfo> {
    final MyDataEngineImpl engine;
    /**
     * Caller's callback, which gets the same UserInfo instance that request delivered.
     */
    final ApiServiceManager.NetCallback callback;

    UserInfoCallback(MyDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onSucceed(UserInfo data) {
        callback.onSucceed(data);
    }

    @Override
    public void onFailed(ApiError error) {
        callback.onFailed(error);
    }
}
