/*
 * Bridges the network callback of the article publish request into an Rx emitter: a success emits
 * the article and completes, and a failure emits an error.
 */
package com.melvabex.joke.postedmodule.publish;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.ObservableEmitter;

class PublishArticleCallback implements ApiServiceManager.NetCallback<JokeArticle> {
    final PublishArticleOnSubscribe owner;
    final ObservableEmitter emitter;

    PublishArticleCallback(PublishArticleOnSubscribe publishArticleOnSubscribe, ObservableEmitter emitter) {
        this.owner = publishArticleOnSubscribe;
        this.emitter = emitter;
    }

    @Override
    public void onSucceed(JokeArticle article) {
        emitter.onNext(article);
        emitter.onComplete();
    }

    @Override
    public void onFailed(ApiError apiThrowable) {
        // Only the message survives; the ApiError object itself is not passed on.
        emitter.onError(new Throwable(apiThrowable.getMessage()));
    }
}
