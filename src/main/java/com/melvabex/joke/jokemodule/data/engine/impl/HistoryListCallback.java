/*
 * Feeds the browsing-history reply into a HistoryListSubscriber's emitter. A null list is swapped
 * for an empty ArrayList before onNext, so consumers can iterate without a check. A failure
 * becomes a Throwable holding only the ApiError message.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

class HistoryListCallback implements ApiServiceManager.NetCallback<List<JokeArticle>> {
    final HistoryListSubscriber subscriber;
    final ObservableEmitter emitter;

    HistoryListCallback(HistoryListSubscriber subscriber, ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter= emitter;
    }

    public void onSucceed(List<JokeArticle> result) {
        if (result == null) {
            result = new ArrayList<>();
        }
        emitter.onNext(result);
    }

    public void onFailed(ApiError error) {
        emitter.onError(new Throwable(error.getMessage()));
    }
}
