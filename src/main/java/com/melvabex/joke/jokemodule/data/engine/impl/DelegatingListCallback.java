/*
 * Forwards a UserInfo list result and any ApiError unchanged to another NetCallback, with no
 * processing of its own.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import java.util.List;

class DelegatingListCallback implements ApiServiceManager.NetCallback<List<UserInfo>> {
  final ArticleDataEngineImpl engine;

  /**
   * The delegate is a raw NetCallback, so the list reaches it without a compile-time type check.
   * The delegate alone handles null or empty lists.
   */
  final ApiServiceManager.NetCallback delegate;

  DelegatingListCallback(ArticleDataEngineImpl engine,
      ApiServiceManager.NetCallback delegate) {
    this.engine = engine;

    this.delegate = delegate;
  }

  @Override
  public void onSucceed(List<UserInfo> list) {
    delegate.onSucceed(list);
  }

  @Override
  public void onFailed(ApiError error) {
    delegate.onFailed(error);
  }
}
