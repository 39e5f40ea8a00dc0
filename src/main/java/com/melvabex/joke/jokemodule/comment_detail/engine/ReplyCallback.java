/*
 * Relays the reply request's outcome to the caller's callback: the returned JokeComment on success
 * and the ApiError on failure.
 */
package com.melvabex.joke.jokemodule.comment_detail.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class ReplyCallback implements ApiServiceManager.NetCallback<JokeComment> {
    final CommentDetailDataEngineImpl engine;
    final ApiServiceManager.NetCallback callback;

    ReplyCallback(CommentDetailDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onSucceed(JokeComment jokeComment) {
        // The comment is passed on unchanged to whatever NetCallback replyComment received.
        callback.onSucceed(jokeComment);
    }

    @Override
    public void onFailed(ApiError apiError) {
        callback.onFailed(apiError);
    }
}
