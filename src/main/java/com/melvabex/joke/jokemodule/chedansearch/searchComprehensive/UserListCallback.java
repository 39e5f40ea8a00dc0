/*
 * Forwards user-list network results to the presenter's view: success goes to
 * showSearchComprehensiveUserListSuccess, which also starts the article load, and failure goes to
 * showSearchComprehensiveUserListFail.
 */
package com.melvabex.joke.jokemodule.chedansearch.searchComprehensive;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import java.util.List;

class UserListCallback implements ApiServiceManager.NetCallback<List<UserInfo>> {

    final SearchComprehensivePresenter presenter;

    UserListCallback(SearchComprehensivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(List<UserInfo> data) {
        presenter.getView().showSearchComprehensiveUserListSuccess(data);
    }

    @Override
    public void onFailed(ApiError error) {
        presenter.getView().showSearchComprehensiveUserListFail(error);
    }
}
