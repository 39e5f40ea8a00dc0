/*
 * Emits the list of ArticleListBean from the getHomeAttentionKOLArticles request with onNext, or
 * onError with the ApiError message, on the emitter supplied by HomeAttentionKolSubscriber.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleListBean;

import io.reactivex.ObservableEmitter;

import java.util.List;

class HomeAttentionKolCallback implements ApiServiceManager.NetCallback<List<ArticleListBean>> {
    final HomeAttentionKolSubscriber subscriber;
    final ObservableEmitter emitter;

  HomeAttentionKolCallback(HomeAttentionKolSubscriber subscriber,
      ObservableEmitter emitter) {
    this.subscriber = subscriber;
    this.emitter = emitter;
  }

    @Override
    public void onSucceed(List<ArticleListBean> result) {
      // The list is passed as received, with no null-to-empty substitution, unlike
      // RecommendVideoCallback and SearchArticleCallback.
      emitter.onNext(result);
    }

    @Override
    public void onFailed(ApiError error) {
        emitter.onError(new Throwable(error.getMessage()));
    }

}
