/*
 * Delivers a JokeArticle detail reply to the emitter with onNext, or signals onError with the
 * ApiError message on failure.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.ObservableEmitter;

class JokeDetailCallback implements ApiServiceManager.NetCallback<JokeArticle> {
  final JokeDetailSubscriber subscriber;

  final ObservableEmitter emitter;

  JokeDetailCallback(JokeDetailSubscriber subscriber,
      ObservableEmitter emitter) {
    this.subscriber = subscriber;
    this.emitter = emitter;
  }

  @Override
  public void onSucceed(JokeArticle data) {
    // A null reply is replaced by a new JokeArticle flagged deleted. As a result onSucceed always
    // emits a non-null item, and downstream code recognises a missing article by its deleted flag.
    if (data == null) {
      data = new JokeArticle();
      data.deleted = true;
    }
    emitter.onNext(data);
  }

  @Override
  public void onFailed(ApiError error) {
    emitter.onError(new Throwable(error.getMessage()));
  }

}
