/*
 * Receives the result of liking a comment or reply. On success it passes the comment, with the
 * icon and count views captured when the request started, back to the presenter's view so that row
 * can show the liked state.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

/**
 * 评论/回复点赞请求回调
 */
class DiggCommentCallback implements ApiServiceManager.NetCallback<Object> {

    final CommentDetailPresenter presenter;

    final JokeComment comment;

    final ImageView diggIcon;

    final TextView diggCountView;

    DiggCommentCallback(CommentDetailPresenter presenter, JokeComment comment, ImageView diggIcon,
            TextView diggCountView) {
        this.presenter = presenter;
        this.comment = comment;
        this.diggIcon = diggIcon;
        this.diggCountView = diggCountView;
    }

    @Override
    public void onSucceed(Object succeed) {
        // The response object is not read; success alone triggers the update of the views passed
        // with the request.
        presenter.getView().showDiggCommentSuccess(comment, diggIcon, diggCountView);
    }

    @Override
    public void onFailed(ApiError error) {

    }
}
