/*
 * Receives the result of posting a reply. On success it passes the comment returned by the request
 * to the presenter's view.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

/**
 * 回复评论请求回调
 */
class ReplyCommentCallback implements ApiServiceManager.NetCallback<JokeComment> {

    final CommentDetailPresenter presenter;

    ReplyCommentCallback(CommentDetailPresenter blockPresenter) {
        this.presenter = blockPresenter;
    }

    @Override
    public void onSucceed(JokeComment jokeComment) {

        // Failures send nothing to the view; only a success produces a call.
        presenter.getView().showReplyCommentSuccess(jokeComment);
    }

    @Override
    public void onFailed(ApiError error) {

    }
}
