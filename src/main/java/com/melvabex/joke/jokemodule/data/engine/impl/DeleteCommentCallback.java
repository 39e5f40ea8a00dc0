/*
 * Forwards a delete-comment outcome to the caller's callback unchanged: the Boolean result, null
 * included, goes to onSucceed, and the ApiError goes to onFailed.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class DeleteCommentCallback implements ApiServiceManager.NetCallback<Boolean> {
    final ArticleDataEngineImpl engine;
    /**
     * Because this is a raw type, results are passed on without any conversion.
     */
    final ApiServiceManager.NetCallback callback;

    DeleteCommentCallback(ArticleDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    public void onSucceed(Boolean result) {
        this.callback.onSucceed(result);
    }

    public void onFailed(ApiError error) {
        this.callback.onFailed(error);
    }
}
