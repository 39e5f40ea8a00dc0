/*
 * Wraps a NetCallback and passes each success list and each failure error straight through to it.
 * The repository hands this wrapper to the data engine, and the caller's callback still receives
 * every result.
 */
package com.melvabex.joke.relateCommendUser;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import java.util.List;

final class ForwardingNetCallback implements ApiServiceManager.NetCallback<List<UserInfo>> {
    final ApiServiceManager.NetCallback callback;


    ForwardingNetCallback(ApiServiceManager.NetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSucceed(List<UserInfo> data) {
        this.callback.onSucceed(data);
    }

    @Override
    public void onFailed(ApiError error) {
        this.callback.onFailed(error);
    }
}
