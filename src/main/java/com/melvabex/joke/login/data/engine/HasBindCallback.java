/*
 * Forwards the hasBind reply to the caller's callback without change, calling onSucceed with the
 * Boolean or onFailed with the ApiError.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class HasBindCallback implements ApiServiceManager.NetCallback<Boolean> {

    final UserDataEngineImpl engine;
    final ApiServiceManager.NetCallback callback;

    HasBindCallback(UserDataEngineImpl engine, ApiServiceManager.NetCallback netCallback) {
        this.engine = engine;
        this.callback = netCallback;
    }

    @Override
    public void onSucceed(Boolean body) {
        // The Boolean reaches the caller exactly as the request layer supplied it.
        callback.onSucceed(body);
    }

    @Override
    public void onFailed(ApiError error) {
        callback.onFailed(error);
    }
}
