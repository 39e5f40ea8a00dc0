/*
 * Converts the reply of the getAttentionArticleList request into emitter signals: an
 * ArticleListResult goes out with onNext, and an ApiError becomes onError carrying only its
 * message.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.ArticleListResult;

import io.reactivex.ObservableEmitter;

class AttentionArticleCallback implements ApiServiceManager.NetCallback<ArticleListResult> {
    final AttentionArticleSubscriber subscriber;
    final ObservableEmitter emitter;

  AttentionArticleCallback(AttentionArticleSubscriber subscriber,
      ObservableEmitter emitter) {
    this.subscriber = subscriber;
    this.emitter = emitter;
  }

    @Override
    public void onSucceed(ArticleListResult data) {
       // The result is forwarded unchanged, with no null check or empty default, unlike the search
       // and video callbacks.
       emitter.onNext(data);
    }

    @Override
    public void onFailed(ApiError error) {
        emitter.onError(new Throwable(error.getMessage()));
    }

}
