/*
 * Fetches the detail of one joke by id, optionally with comments, through getJokeDetail. A
 * JokeDetailCallback turns the reply into emitter signals.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class JokeDetailSubscriber implements ObservableOnSubscribe<JokeArticle> {

  final ArticleDataEngineImpl engine;

  final String jokeId;

  /**
   * The flag is passed straight to getJokeDetail; no comment handling happens in this class.
   */
  final boolean withComments;

  JokeDetailSubscriber(ArticleDataEngineImpl engine,
      String jokeId, boolean withComments) {
    this.engine = engine;
    this.jokeId = jokeId;
    this.withComments = withComments;
  }

  @Override
  public void subscribe(ObservableEmitter<JokeArticle> emitter) throws Exception {
    // Each subscribe issues a new request with the same id and flag.
    ApiServiceManager.getInstance().request(
        ApiServiceManager.getInstance().getArticleApi()
            .getJokeDetail(jokeId, withComments),
        new JokeDetailCallback(JokeDetailSubscriber.this, emitter));

  }

}
