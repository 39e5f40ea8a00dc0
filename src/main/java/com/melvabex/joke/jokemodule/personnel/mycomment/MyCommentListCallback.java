/*
 * Relays the outcome of a comment-list request to the presenter's view, carrying the isRefresh
 * flag given at construction into both outcomes. Success hands over the received list as it is;
 * failure passes only the flag and drops the ApiError.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.CommentDetail;

import java.util.List;

class MyCommentListCallback implements ApiServiceManager.NetCallback<List<CommentDetail>> {
    final MyCommentPresenter presenter;
    final boolean isRefresh;

    MyCommentListCallback(MyCommentPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSucceed(List<CommentDetail> data) {
        ((MyCommentContract.View) presenter.getView()).onGetMyCommentListSuccess(data, isRefresh);
    }

    @Override
    public void onFailed(ApiError error) {
        ((MyCommentContract.View) presenter.getView()).onGetMyCommentListFail(isRefresh);
    }
}
