/*
 * Adapts a network callback to an RxJava emitter for the DynamicsResponse request started by
 * ArticleDetailSubscriber: a successful reply is forwarded with onNext, and a failure is signalled
 * with onError.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.DynamicsResponse;

import io.reactivex.ObservableEmitter;

/**
 * 文章详情回调
 */
class ArticleDetailCallback implements ApiServiceManager.NetCallback<DynamicsResponse> {
    final ArticleDetailSubscriber subscriber;
    final ObservableEmitter emitter;

  ArticleDetailCallback(ArticleDetailSubscriber subscriber,
      ObservableEmitter emitter) {
    this.subscriber = subscriber;
    this.emitter = emitter;
  }

    @Override
    public void onSucceed(DynamicsResponse response) {
       emitter.onNext(response);
    }

    @Override
    public void onFailed(ApiError error) {
        // Only the ApiError message is carried over, because the error is rewrapped as a plain
        // Throwable, so downstream code cannot inspect the original ApiError.
        emitter.onError(new Throwable(error.getMessage()));
    }

}
