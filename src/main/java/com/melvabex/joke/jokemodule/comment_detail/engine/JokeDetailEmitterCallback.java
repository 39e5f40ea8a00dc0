/*
 * Bridges the joke detail request to an Observable. A JokeArticle on success becomes one onNext on
 * the emitter, and a failure becomes onError with a Throwable carrying the ApiError's message.
 */
package com.melvabex.joke.jokemodule.comment_detail.engine;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.ObservableEmitter;

class JokeDetailEmitterCallback implements ApiServiceManager.NetCallback<JokeArticle> {
    final JokeDetailSubscriber subscriber;
    final ObservableEmitter emitter;

    JokeDetailEmitterCallback(JokeDetailSubscriber subscriber, ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void onSucceed(JokeArticle jokeArticle) {
        // No onComplete is emitted after this item.
        emitter.onNext(jokeArticle);
    }

    @Override
    public void onFailed(ApiError apiError) {
        emitter.onError(new Throwable(apiError.getMessage()));
    }
}
