/*
 * Relays a reply-list response to the caller's callback: the list of JokeComment on success and
 * the ApiError on failure, both unchanged.
 */
package com.melvabex.joke.jokemodule.comment_detail.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import java.util.List;

class CommentListCallback implements ApiServiceManager.NetCallback<List<JokeComment>> {
    final CommentDetailDataEngineImpl engine;
    final ApiServiceManager.NetCallback callback;

    CommentListCallback(CommentDetailDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onSucceed(List<JokeComment> list) {
        // The list is passed on as received, with no filtering, sorting or null check here.
        callback.onSucceed(list);
    }

    @Override
    public void onFailed(ApiError apiError) {
        callback.onFailed(apiError);
    }
}
