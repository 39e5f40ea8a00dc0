/*
 * Handles the server reply to unliking an article and clears the presenter's actionInFlight flag
 * on both success and failure, so a later like action is not blocked.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

class CancelLikeArticleCallback implements ApiServiceManager.NetCallback<Object> {
  final JokeArticle article;
  final JokeDetailPresenter presenter;

  CancelLikeArticleCallback(JokeDetailPresenter jokeDetailPresenter, JokeArticle jokeArticle) {
    this.presenter = jokeDetailPresenter;
    this.article = jokeArticle;
  }

  @Override
  public void onFailed(ApiError apiError) {
    this.presenter.actionInFlight = false;
  }

  @Override
  public void onSucceed(Object obj) {
    this.presenter.actionInFlight = false;
    // Local state changes only after success: liked is cleared and likeCount drops by one, e.g. 12
    // becomes 11, before the action bar is redrawn.
    this.article.liked = false;
    JokeArticle jokeArticle = this.article;
    jokeArticle.likeCount--;
    this.presenter.getView().refreshOperatorLayout();
    // Posts the changed article on the default EventBus so other subscribers holding it can
    // update.
    EventBus.getDefault().post(new ArticleEvent(this.article));
  }
}
