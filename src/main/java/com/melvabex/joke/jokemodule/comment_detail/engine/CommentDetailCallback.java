/*
 * Relays the outcome of the comment detail request to the caller's callback: the JokeComment on
 * success and the ApiError on failure, both unchanged.
 */
package com.melvabex.joke.jokemodule.comment_detail.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class CommentDetailCallback implements ApiServiceManager.NetCallback<JokeComment> {
    final CommentDetailDataEngineImpl engine;
    /**
     * Because this is a raw type, any NetCallback the engine passes in receives the JokeComment as
     * it is.
     */
    final ApiServiceManager.NetCallback callback;

    CommentDetailCallback(CommentDetailDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onSucceed(JokeComment jokeComment) {
        callback.onSucceed(jokeComment);
    }

    @Override
    public void onFailed(ApiError apiError) {
        callback.onFailed(apiError);
    }
}
