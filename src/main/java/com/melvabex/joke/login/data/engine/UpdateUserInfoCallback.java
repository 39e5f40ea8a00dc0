/*
 * Hands the UserInfo returned by a profile update to the caller's callback, or the ApiError on
 * failure, with no change to either value.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class UpdateUserInfoCallback implements ApiServiceManager.NetCallback<UserInfo> {

    final UserDataEngineImpl engine;
    /**
     * Raw type, so the UserInfo is passed on without a generic check.
     */
    final ApiServiceManager.NetCallback callback;

    UpdateUserInfoCallback(UserDataEngineImpl engine, ApiServiceManager.NetCallback netCallback) {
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
