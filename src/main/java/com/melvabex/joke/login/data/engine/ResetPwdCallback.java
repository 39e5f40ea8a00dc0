/*
 * Forwards the password-reset reply, typed only as Object, to the caller's callback on success,
 * and the ApiError on failure, without inspecting either.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class ResetPwdCallback implements ApiServiceManager.NetCallback<Object> {

    final UserDataEngineImpl engine;
    final ApiServiceManager.NetCallback callback;

    ResetPwdCallback(UserDataEngineImpl engine, ApiServiceManager.NetCallback callBack) {
        this.engine = engine;
        this.callback = callBack;
    }

    @Override
    public void onSucceed(Object body) {
        // Because the reply type is Object, whatever body arrives is handed on untouched.
        this.callback.onSucceed(body);
    }

    @Override
    public void onFailed(ApiError error) {
        this.callback.onFailed(error);
    }
}
