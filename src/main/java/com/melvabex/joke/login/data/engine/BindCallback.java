/*
 * Relays the result of a bind request unchanged to the caller's callback, the success Boolean on
 * onSucceed and the ApiError on onFailed.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class BindCallback implements ApiServiceManager.NetCallback<Boolean> {

    final UserDataEngineImpl engine;
    /**
     * Raw type, so the Boolean is handed on without a generic check.
     */
    final ApiServiceManager.NetCallback callback;

    BindCallback(UserDataEngineImpl engine, ApiServiceManager.NetCallback netCallback) {
        this.engine = engine;
        this.callback = netCallback;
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
