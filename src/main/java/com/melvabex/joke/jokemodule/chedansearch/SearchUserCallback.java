/*
 * Passes the outcome of a user search to the view. Success sends the user list and failure sends
 * the ApiError, each with the request's isRefresh flag so the view knows whether it was a refresh.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import java.util.List;

class SearchUserCallback implements ApiServiceManager.NetCallback<List<UserInfo>>{

    final CdSearchPresenterImpl presenter;
    final boolean isRefresh;

    SearchUserCallback(CdSearchPresenterImpl presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSucceed(List<UserInfo> result) {
        presenter.getView().showSearchUserListSuccess(result, isRefresh);
    }

    @Override
    public void onFailed(ApiError error) {
        presenter.getView().showSearchUserListFailed(error, isRefresh);
    }


}
