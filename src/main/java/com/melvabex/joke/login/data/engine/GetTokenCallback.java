/*
 * Relays the reply of the current-user request to the caller: the UserInfo body on success and the
 * ApiError on failure, both passed on without change.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class GetTokenCallback implements ApiServiceManager.NetCallback<UserInfo> {

    final UserDataEngineImpl engine;
    /**
     * Raw type, so the UserInfo is handed over without a generic check.
     */
    final ApiServiceManager.NetCallback callback;

    GetTokenCallback(UserDataEngineImpl engine, ApiServiceManager.NetCallback netCallback) {
        this.engine = engine;
        this.callback = netCallback;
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
