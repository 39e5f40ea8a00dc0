/*
 * Passes a TopicDetail or an ApiError straight to the caller's callback, with no conversion and no
 * replacement of a null result.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

class TopicDetailCallback implements ApiServiceManager.NetCallback<TopicDetail> {
    final ArticleDataEngineImpl engine;
    /**
     * This is a raw NetCallback, so the TopicDetail is handed on without a compile-time type
     * check.
     */
    final ApiServiceManager.NetCallback callback;

    TopicDetailCallback(ArticleDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    public void onSucceed(TopicDetail result) {
        this.callback.onSucceed(result);
    }

    public void onFailed(ApiError error) {
        this.callback.onFailed(error);
    }
}
