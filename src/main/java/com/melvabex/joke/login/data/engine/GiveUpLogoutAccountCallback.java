/*
 * Hands the result of cancelling an account logout to the caller's callback unchanged, the Boolean
 * on success and the ApiError on failure.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class GiveUpLogoutAccountCallback implements ApiServiceManager.NetCallback<Boolean> {

    final UserDataEngineImpl engine;
    /**
     * Raw type, so the Boolean is passed on without a generic check.
     */
    final ApiServiceManager.NetCallback callback;

    GiveUpLogoutAccountCallback(UserDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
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
