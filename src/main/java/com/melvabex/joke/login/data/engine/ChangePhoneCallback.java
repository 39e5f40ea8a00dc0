/*
 * Passes the change-phone reply straight through: onSucceed hands the Boolean to the stored
 * callback and onFailed hands over the same ApiError object, adding no handling of its own.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class ChangePhoneCallback implements ApiServiceManager.NetCallback<Boolean> {

    final UserDataEngineImpl engine;
    final ApiServiceManager.NetCallback callback;

    ChangePhoneCallback(UserDataEngineImpl engine, ApiServiceManager.NetCallback netCallback) {
        this.engine = engine;
        this.callback = netCallback;
    }

    @Override
    public void onSucceed(Boolean body) {
        callback.onSucceed(body);
    }

    @Override
    public void onFailed(ApiError error) {
        this.callback.onFailed(error);
    }
}
