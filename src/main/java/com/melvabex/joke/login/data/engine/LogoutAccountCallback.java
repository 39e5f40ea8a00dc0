/*
 * Passes the account-logout reply to the caller's callback unchanged: the Boolean goes to
 * onSucceed and the ApiError to onFailed, with no handling added here.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class LogoutAccountCallback implements ApiServiceManager.NetCallback<Boolean> {

    final UserDataEngineImpl engine;
    final ApiServiceManager.NetCallback callback;

    LogoutAccountCallback(UserDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onSucceed(Boolean body) {
        callback.onSucceed(body);
    }

    @Override
    public void onFailed(ApiError error) {
        callback.onFailed(error);
    }
}
