/*
 * Relays the uuid-update result to the caller's callback unchanged, the Boolean on success and the
 * ApiError on failure.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class UpdateUuidCallback implements ApiServiceManager.NetCallback<Boolean> {

    final UserDataEngineImpl engine;
    /**
     * Raw type, so the Boolean is passed on without a generic check.
     */
    final ApiServiceManager.NetCallback callback;

    UpdateUuidCallback(UserDataEngineImpl engine, ApiServiceManager.NetCallback netCallback) {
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
