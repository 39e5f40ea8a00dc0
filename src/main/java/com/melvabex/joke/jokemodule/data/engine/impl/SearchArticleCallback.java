/*
 * Converts the search reply into emitter signals: the JokeArticle list goes out with onNext, and a
 * failure becomes onError with the ApiError message.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

class SearchArticleCallback implements ApiServiceManager.NetCallback<List<JokeArticle>> {
    final SearchArticleSubscriber subscriber;
    final ObservableEmitter emitter;

    SearchArticleCallback(SearchArticleSubscriber subscriber,
        ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void onSucceed(List<JokeArticle> data) {
        // A null list is replaced with a new empty ArrayList so onNext always receives a list. A
        // search with no hits and a null reply therefore look the same downstream.
        List<JokeArticle> finalDada = null == data? new ArrayList<JokeArticle>():data;
        emitter.onNext(finalDada);
    }


    @Override
    public void onFailed(ApiError error) {
        emitter.onError(new Throwable(error.getMessage()));
    }
}
