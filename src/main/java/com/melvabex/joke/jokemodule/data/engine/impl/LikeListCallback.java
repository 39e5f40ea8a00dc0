/*
 * Turns the liked-articles reply into emitter events for a LikeListSubscriber. A successful reply
 * becomes one onNext call. A failed reply becomes onError with a new Throwable whose message is
 * the ApiError message.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

class LikeListCallback implements ApiServiceManager.NetCallback<List<JokeArticle>> {
    final LikeListSubscriber subscriber;
    final ObservableEmitter emitter;

    LikeListCallback(LikeListSubscriber subscriber, ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    public void onSucceed(List<JokeArticle> result) {
        // A missing result is emitted as an empty list, as in the other list callbacks.
        this.emitter.onNext(result != null ? result : new ArrayList<JokeArticle>());
    }

    public void onFailed(ApiError error) {
        // Only getMessage() is kept in the Throwable; the ApiError instance is not passed on.
        this.emitter.onError(new Throwable(error.getMessage()));
    }
}
