/*
 * Relays the virtual-registration reply to the caller's callback: the UserInfo body on success,
 * the ApiError on failure, both unchanged.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class VirtualRegisterCallback implements ApiServiceManager.NetCallback<UserInfo> {

    final UserDataEngineImpl engine;
    /**
     * Raw type, so the UserInfo is passed on without a generic check.
     */
    final ApiServiceManager.NetCallback callback;

    VirtualRegisterCallback(UserDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onSucceed(UserInfo body) {
        callback.onSucceed(body);
    }

    @Override
    public void onFailed(ApiError error) {
        this.callback.onFailed(error);
    }
}
