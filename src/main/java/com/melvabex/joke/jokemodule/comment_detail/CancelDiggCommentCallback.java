/*
 * Receives the server result of cancelling a like on a comment. On success it hands the comment,
 * plus the icon and count views captured when the request started, back to the presenter's view so
 * that row can be updated.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class CancelDiggCommentCallback implements ApiServiceManager.NetCallback<Object> {

    final CommentDetailPresenter presenter;

    final JokeComment comment;

    final ImageView diggIcon;

    final TextView diggCountView;

    CancelDiggCommentCallback(CommentDetailPresenter presenter, JokeComment comment,
            ImageView diggIcon, TextView diggCountView) {
        this.presenter = presenter;
        this.comment = comment;
        this.diggIcon = diggIcon;
        this.diggCountView = diggCountView;
    }

    @Override
    public void onSucceed(Object succeed) {
        // The response object is not read; success alone triggers the update of the exact views
        // passed with the original request.
        presenter.getView().showCaneclDiggCommentSuccess(comment, diggIcon, diggCountView);
    }

    @Override
    public void onFailed(ApiError error) {

    }
}
