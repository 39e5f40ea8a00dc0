/*
 * Handles the server reply to deleting a comment. Success tells the view to remove the row at the
 * position captured when the deletion was confirmed. Failure is passed to the view's comment list
 * failure display.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class DeleteCommentCallback implements ApiServiceManager.NetCallback<Boolean> {

    final DetailCommentPresenter presenter;

    final int position;

    DeleteCommentCallback(DetailCommentPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSucceed(Boolean aBoolean) {
        presenter.getView().showdeleteCommentSuccess(position);
    }

    @Override
    public void onFailed(ApiError error) {
        presenter.getView().showCommentListFailed(error);
    }
}
