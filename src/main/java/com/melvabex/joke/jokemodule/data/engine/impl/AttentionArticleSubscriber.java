/*
 * Holds the paging inputs for the attention article list. On subscribe it builds the
 * getAttentionArticleList call from them and runs it through ApiServiceManager, with an
 * AttentionArticleCallback bound to the emitter.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.ArticleListResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class AttentionArticleSubscriber implements ObservableOnSubscribe<ArticleListResult> {
    final ArticleDataEngineImpl engine;
    /**
     * page, userId, cursor and tag are fixed at construction, so loading a different page needs a
     * new subscriber instance.
     */
    final int page;
    final String userId;
    final String cursor;
    final String tag;

  AttentionArticleSubscriber(ArticleDataEngineImpl engine, int page, String userId,
      String cursor, String tag) {
    this.engine = engine;
    this.page = page;
    this.userId = userId;
    this.cursor = cursor;
    this.tag = tag;
  }

    @Override
    public void subscribe(ObservableEmitter<ArticleListResult> emitter) throws Exception {
                    ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getAttentionArticleList(page, userId, cursor, tag), new
                      AttentionArticleCallback(this, emitter));
                  }

}
