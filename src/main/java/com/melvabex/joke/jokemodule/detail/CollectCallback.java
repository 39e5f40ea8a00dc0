/*
 * Applies a successful collect request: it marks the article collected, redraws the action bar,
 * shows a short toast, broadcasts the article on EventBus and reports an analytics event.
 */
package com.melvabex.joke.jokemodule.detail;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import org.greenrobot.eventbus.EventBus;

class CollectCallback implements ApiServiceManager.NetCallback<Object> {
  final JokeArticle article;
  final JokeDetailPresenter presenter;

  CollectCallback(JokeDetailPresenter jokeDetailPresenter, JokeArticle jokeArticle) {
    this.presenter = jokeDetailPresenter;
    this.article = jokeArticle;
  }

  @Override
  public void onSucceed(Object obj) {
    this.article.collected = true;
    this.presenter.getView().refreshOperatorLayout();
    ToastUtils.showShort("收藏成功");
    EventBus.getDefault().post(new ArticleEvent(this.article));
    EventReporter.reportEvent210(this.article);
  }

  /**
   * On failure collected stays unchanged and nothing is shown.
   */
  @Override
  public void onFailed(ApiError apiError) {
  }
}
