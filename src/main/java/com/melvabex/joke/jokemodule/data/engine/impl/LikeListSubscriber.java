/*
 * Requests the liked-articles list for the user id given at construction when subscribed, and
 * routes the reply through LikeListCallback.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class LikeListSubscriber implements ObservableOnSubscribe<List<JokeArticle>> {
    final String userId;
    final ArticleDataEngineImpl engine;

    LikeListSubscriber(ArticleDataEngineImpl engine, String userId) {
        this.engine = engine;
        this.userId = userId;
    }

    public void subscribe(ObservableEmitter<List<JokeArticle>> emitter) throws Exception {
        // Every subscription sends a fresh request for the same stored userId.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getJokeLikeList(this.userId), new LikeListCallback(this, emitter));
    }
}
