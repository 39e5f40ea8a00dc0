/*
 * Emits the recommended video list from getRecommendVideoListNew with onNext, or signals onError
 * with the ApiError message on failure.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

class RecommendVideoCallback implements ApiServiceManager.NetCallback<List<JokeArticle>> {

    final ObservableEmitter emitter;

    final RecommendVideoSubscriber subscriber;

  RecommendVideoCallback(RecommendVideoSubscriber subscriber
      , ObservableEmitter emitter) {
    this.subscriber = subscriber;
    this.emitter = emitter;
  }

  @Override
  public void onFailed(ApiError error) {
    emitter.onError(new Throwable(error.getMessage()));
  }

    @Override
    public void onSucceed(List<JokeArticle> data) {
        // A null reply becomes a new empty ArrayList, so onNext always receives a list. For
        // example, a null reply emits [], while three items emit those same three.
        List<JokeArticle> finalData = null == data? new ArrayList<JokeArticle>():data;
        emitter.onNext(finalData);
    }
}
