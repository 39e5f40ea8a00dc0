/*
 * Receives a page of replies and forwards it to the presenter's view with the refresh flag set at
 * request time, or signals that the load failed.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import java.util.List;

/**
 * 评论回复列表
 */
class ReplyCommentListCallback implements ApiServiceManager.NetCallback<List<JokeComment>> {

    final CommentDetailPresenter presenter;

    /**
     * Fixed at construction so each response is paired with the refresh flag of the request that
     * produced it.
     */
    final boolean refresh;

    ReplyCommentListCallback(CommentDetailPresenter blockPresenter, boolean refresh) {
        this.presenter = blockPresenter;

        this.refresh = refresh;
    }

    @Override
    public void onSucceed(List<JokeComment> commentList) {

        presenter.getView().showReplyCommnetListSuccess(commentList, refresh);
    }

    @Override
    public void onFailed(ApiError error) {

        // The error details are dropped; the view only learns that the list load failed.
        presenter.getView().showReplyCommnetListFail();
    }
}
