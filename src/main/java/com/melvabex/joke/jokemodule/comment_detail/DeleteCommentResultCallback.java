/*
 * Carries the list position through the delete request. It reports success with that position, or
 * failure with the API error, to the presenter's view.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

/**
 * 评论删除请求回调
 */
class DeleteCommentResultCallback implements ApiServiceManager.NetCallback<Boolean> {

    final CommentDetailPresenter presenter;

    final int position;

    DeleteCommentResultCallback(CommentDetailPresenter presenterVideo, int position) {
        this.presenter = presenterVideo;
        this.position = position;
    }

    @Override
    public void onSucceed(Boolean succeed) {

        // Success is reported whatever Boolean value arrives, including false.
        presenter.getView().showDeleteCommentSuccess(position);
    }

    @Override
    public void onFailed(ApiError error) {

        presenter.getView().showDeleteCommentFailed(error);
    }

}
