/*
 * Receives one page of comments and passes it to the view together with the refresh flag given
 * when the request was made; failures go to showCommentListFailed.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import java.util.List;

class CommentListCallback implements ApiServiceManager.NetCallback<List<JokeComment>> {
  final boolean refresh;
  final JokeDetailPresenter presenter;

  CommentListCallback(JokeDetailPresenter jokeDetailPresenter, boolean z) {
    this.presenter = jokeDetailPresenter;
    this.refresh = z;
  }

  @Override
  public void onSucceed(List<JokeComment> list) {
    // commentPage grows by the number of comments received, so it acts as a running count: pages
    // of 20 and then 15 leave it at 35. A null list leaves it unchanged but is still passed to the
    // view.
    if (list != null) {
      JokeDetailPresenter jokeDetailPresenter = this.presenter;
      jokeDetailPresenter.commentPage = jokeDetailPresenter.commentPage + list.size();
    }
    this.presenter.getView().showCommentListSuccessed(list, this.refresh);
  }

  @Override
  public void onFailed(ApiError apiError) {
    this.presenter.getView().showCommentListFailed(apiError);
  }
}
