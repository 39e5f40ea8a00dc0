/*
 * Holds a channel id and cursor. On subscribe it requests the recommended video list for them and
 * passes the emitter to a RecommendVideoCallback, which turns a null reply into an empty list.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class RecommendVideoSubscriber implements ObservableOnSubscribe<List<JokeArticle>> {

  final ArticleDataEngineImpl engine;

  final String channelId;

  final String cursor;

  RecommendVideoSubscriber(ArticleDataEngineImpl engine,
      String channelId, String cursor) {
    this.engine = engine;
    this.channelId = channelId;
    // The cursor is fixed per instance, so requesting with another cursor means building a new
    // subscriber.
    this.cursor = cursor;
  }

    @Override
    public void subscribe(ObservableEmitter<List<JokeArticle>> emitter) throws Exception {
        ApiServiceManager.getInstance().request(
            ApiServiceManager.getInstance().getArticleApi().getRecommendVideoListNew(channelId, cursor), new
            RecommendVideoCallback( RecommendVideoSubscriber.this, emitter));
    }

}
