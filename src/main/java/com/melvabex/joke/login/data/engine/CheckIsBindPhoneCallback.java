/*
 * Forwards the outcome of the bound-phone check to the caller's callback as is, the Boolean on
 * success and the ApiError on failure, with no change to either.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class CheckIsBindPhoneCallback implements ApiServiceManager.NetCallback<Boolean> {

    final UserDataEngineImpl engine;
    final ApiServiceManager.NetCallback callback;

    CheckIsBindPhoneCallback(UserDataEngineImpl engine, ApiServiceManager.NetCallback netCallback) {
        this.engine = engine;
        this.callback = netCallback;
    }

    @Override
    public void onSucceed(Boolean body) {
        this.callback.onSucceed(body);
    }

    @Override
    public void onFailed(ApiError error) {
        this.callback.onFailed(error);
    }
}
