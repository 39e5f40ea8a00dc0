/*
 * Takes no request parameters. Each subscribe issues the getHomeAttentionKOLArticles call through
 * ApiServiceManager and routes the reply to the emitter through a new HomeAttentionKolCallback.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleListBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class HomeAttentionKolSubscriber implements ObservableOnSubscribe<List<ArticleListBean>> {
    final ArticleDataEngineImpl engine;

  HomeAttentionKolSubscriber(ArticleDataEngineImpl engine) {
    this.engine = engine;
  }

  @Override
  public void subscribe(ObservableEmitter<List<ArticleListBean>> emitter) throws Exception {
    // A fresh callback per subscribe keeps each emitter paired with its own request.
    ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getHomeAttentionKOLArticles(), new
      HomeAttentionKolCallback(this, emitter));
  }
}
