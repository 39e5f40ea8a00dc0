/*
 * Forwards the user's own comment list to the caller's callback untouched. Unlike
 * CommentListCallback, it passes a null list on as null, and it hands any ApiError straight to
 * onFailed.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.CommentDetail;

import java.util.List;

/**
 * The engine reference is stored alongside the raw callback and is not needed to forward results.
 */
class MyCommentListCallback implements ApiServiceManager.NetCallback<List<CommentDetail>> {
    final ArticleDataEngineImpl engine;
    final ApiServiceManager.NetCallback callback;

    MyCommentListCallback(ArticleDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    public void onSucceed(List<CommentDetail> result) {
        this.callback.onSucceed(result);
    }

    public void onFailed(ApiError error) {
        this.callback.onFailed(error);
    }
}
