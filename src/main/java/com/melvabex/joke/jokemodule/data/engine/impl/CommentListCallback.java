/*
 * Wraps the caller's comment-list callback so that success always delivers a non-null list. A null
 * result becomes a new empty ArrayList, and a failure passes the same ApiError through unchanged.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import java.util.ArrayList;
import java.util.List;

class CommentListCallback implements ApiServiceManager.NetCallback<List<JokeComment>> {
    final ArticleDataEngineImpl engine;
    /**
     * Because this is a raw NetCallback, onSucceed accepts the list without a compile-time type
     * check.
     */
    final ApiServiceManager.NetCallback callback;

    CommentListCallback(ArticleDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    public void onSucceed(List<JokeComment> result) {
        if (result == null) {
            result = new ArrayList<>();
        }
        this.callback.onSucceed(result);
    }

    public void onFailed(ApiError error) {
        this.callback.onFailed(error);
    }
}
