/*
 * Relays success data of any type, and any failure, unchanged to another NetCallback, so a result
 * typed only as Object reaches the raw delegate.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

/**
 * 直接透传回调
 */
class PassThroughCallback implements ApiServiceManager.NetCallback<Object> {

  final ArticleDataEngineImpl engine;

  final ApiServiceManager.NetCallback delegate;

  PassThroughCallback(ArticleDataEngineImpl engine,
      ApiServiceManager.NetCallback delegate) {
    this.engine = engine;

    this.delegate = delegate;
  }

  @Override
  public void onFailed(ApiError error) {
    delegate.onFailed(error);
  }

  @Override
  public void onSucceed(Object data) {
    // The Object is handed over without a cast; the raw delegate type is what lets this compile.
    delegate.onSucceed(data);
  }
}
