/*
 * Receives the result of a delete-comment request made for one row. Both outcomes first dismiss
 * the presenter's progress indicator. Only success reports an analytics event and tells the view
 * which position and comment id to remove; failure shows nothing further.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class DeleteCommentResultCallback implements ApiServiceManager.NetCallback<Boolean> {
    final MyCommentPresenter presenter;
    final int position;
    final String commentId;

    DeleteCommentResultCallback(MyCommentPresenter presenter, int position, String commentId) {
        this.presenter = presenter;
        this.position = position;
        this.commentId = commentId;
    }

    @Override
    public void onSucceed(Boolean data) {
        presenter.dismissProgress();
        EventReporter.reportEvent219();
        ((MyCommentContract.View) presenter.getView()).onDeleteCommentSuccess(position, this.commentId);
    }

    @Override
    public void onFailed(ApiError error) {
        presenter.dismissProgress();
    }
}
