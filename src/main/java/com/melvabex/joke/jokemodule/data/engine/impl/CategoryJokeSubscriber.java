/*
 * Builds the category joke list request from the held category and page, plus the stored user id
 * and the current network type. It then runs the request with a CategoryJokeCallback bound to the
 * emitter.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.baselibrary.utils.NetworkTypeUtil;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleFeed;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class CategoryJokeSubscriber implements ObservableOnSubscribe<ArticleFeed> {

  final ArticleDataEngineImpl engine;

  final String categoryId;

  final int page;

  CategoryJokeSubscriber(ArticleDataEngineImpl engine,
      String categoryId, int page) {
    this.engine = engine;
    this.categoryId = categoryId;
    this.page = page;
  }

  @Override
  public void subscribe(ObservableEmitter<ArticleFeed> emitter) throws Exception {
    // The user id is read at subscribe time, not at construction, so an id saved by an earlier
    // CategoryJokeCallback goes out with this request.
    String userId = UserServiceManager.getInstance().getUserId();
    String networkType = NetworkTypeUtil.getNetworkType();

    ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi()
        .getCategoryJokeList(categoryId, userId, networkType, page), new
        CategoryJokeCallback(CategoryJokeSubscriber.this, emitter));
  }

}
