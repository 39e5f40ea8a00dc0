/*
 * Reports the result of deleting a comment: on success the view removes the item at the position
 * captured when the request was made, and a failure is shown through the comment-list failure
 * path.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class DeleteCommentCallback implements ApiServiceManager.NetCallback<Boolean> {
  final int position;
  final JokeDetailPresenter presenter;

  DeleteCommentCallback(JokeDetailPresenter jokeDetailPresenter, int i) {
    this.presenter = jokeDetailPresenter;
    this.position = i;
  }

  @Override
  public void onSucceed(Boolean bool) {
    this.presenter.getView().showdeleteCommentSuccess(this.position);
  }

  @Override
  public void onFailed(ApiError apiError) {
    this.presenter.getView().showCommentListFailed(apiError);
  }
}
