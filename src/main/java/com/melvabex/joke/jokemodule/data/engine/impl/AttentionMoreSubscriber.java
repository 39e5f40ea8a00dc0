/*
 * Requests the getAttentionMoreList batch for a stored lastId and wires the reply to the emitter
 * through a new AttentionMoreCallback.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleListBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class AttentionMoreSubscriber implements ObservableOnSubscribe<List<ArticleListBean>> {
    final ArticleDataEngineImpl engine;
    /**
     * This is a boxed Long, so a null value reaches the API call unchanged; it is captured once
     * and reused on every subscribe.
     */
    final Long lastId;

  AttentionMoreSubscriber(ArticleDataEngineImpl engine, Long lastId) {
    this.engine = engine;
    this.lastId = lastId;
  }

    @Override
    public void subscribe(ObservableEmitter<List<ArticleListBean>> emitter) throws Exception {
                    ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getAttentionMoreList(lastId), new
                      AttentionMoreCallback(this, emitter));
                  }

}
