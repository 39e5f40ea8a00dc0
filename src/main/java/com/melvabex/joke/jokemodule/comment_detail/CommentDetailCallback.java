/*
 * Receives the network result of loading one comment detail and passes it to the presenter's view.
 * A JokeComment goes to showCommentDetailSuccess and any ApiError goes to showCommentDetailFail,
 * with a debug log line in each case.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class CommentDetailCallback implements ApiServiceManager.NetCallback<JokeComment> {

    final CommentDetailPresenter presenter;

    CommentDetailCallback(CommentDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(JokeComment data) {
        LogUtils.d("loadCommentDetail onSucceed");
        presenter.getView().showCommentDetailSuccess(data);
    }

    @Override
    public void onFailed(ApiError error) {
        LogUtils.d("loadCommentDetail onFailed");
        presenter.getView().showCommentDetailFail();
    }
}
