/*
 * Forwards the success and failure results of a network request for a JokeArticle to a wrapped
 * callback, unchanged.
 */
package com.melvabex.joke.postedmodule.data.engine;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class NetCallbackDelegate implements ApiServiceManager.NetCallback<JokeArticle> {

  final PostDataEngineImpl engine;
  /**
   * Raw-typed callback that receives every result; both methods call it without a null check, so
   * it must be set.
   */
  final ApiServiceManager.NetCallback callback;

  NetCallbackDelegate(PostDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
    this.engine = engine;
    this.callback = callback;
  }

  @Override public void onSucceed(JokeArticle jokeArticle) {
    callback.onSucceed(jokeArticle);
  }

  @Override public void onFailed(ApiError error) {
    callback.onFailed(error);
  }
}
