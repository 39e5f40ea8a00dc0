/*
 * Sits between SmallVideoDataEngineImpl and the caller's NetCallback. Each onSucceed and onFailed
 * call is forwarded unchanged, with the same ArticleFeed or ApiError.
 */
package com.melvabex.joke.jokemodule.smallVideo.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleFeed;

class EngineCallbackProxy implements ApiServiceManager.NetCallback<ArticleFeed> {
    final ApiServiceManager.NetCallback callback;
    final SmallVideoDataEngineImpl engine;

    EngineCallbackProxy(SmallVideoDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onSucceed(ArticleFeed data) {
        // callback is raw-typed, so data reaches it without a generic type check.
        callback.onSucceed(data);
    }

    @Override
    public void onFailed(ApiError error) {
        callback.onFailed(error);
    }
}
