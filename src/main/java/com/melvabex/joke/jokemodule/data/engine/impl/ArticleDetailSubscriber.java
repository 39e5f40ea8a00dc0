/*
 * Runs a prebuilt request Observable through ApiServiceManager when subscribe is called. The
 * emitter is handed to an ArticleDetailCallback, which turns the reply into onNext or onError.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.DynamicsResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ArticleDetailSubscriber implements ObservableOnSubscribe<DynamicsResponse> {
    final ArticleDataEngineImpl engine;
    final io.reactivex.Observable source;

  ArticleDetailSubscriber(ArticleDataEngineImpl engine, io.reactivex.Observable source) {
    this.engine = engine;
    this.source = source;
  }

    @Override
    public void subscribe(ObservableEmitter<DynamicsResponse> emitter) throws Exception {
                    // Each call to subscribe starts a new request with the same stored source and
                    // its own callback.
                    ApiServiceManager.getInstance().request(source, new
                      ArticleDetailCallback(this, emitter));
                  }

}
