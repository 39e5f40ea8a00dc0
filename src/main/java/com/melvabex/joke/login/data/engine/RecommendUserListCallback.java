/*
 * Relays the recommended-user list to the caller's callback as received, and any ApiError to
 * onFailed; this is the only way the list reaches the caller, since getRecommendUserList returns
 * null.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import java.util.List;

class RecommendUserListCallback implements ApiServiceManager.NetCallback<List<UserInfo>> {

    final UserDataEngineImpl engine;
    final ApiServiceManager.NetCallback callback;

    RecommendUserListCallback(UserDataEngineImpl engine, ApiServiceManager.NetCallback netCallback) {
        this.engine = engine;
        this.callback = netCallback;
    }

    @Override
    public void onSucceed(List<UserInfo> body) {
        callback.onSucceed(body);
    }

    @Override
    public void onFailed(ApiError error) {
        callback.onFailed(error);
    }
}
