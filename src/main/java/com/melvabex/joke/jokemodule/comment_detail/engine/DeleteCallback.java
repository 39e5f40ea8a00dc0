/*
 * Relays the delete request's Boolean result or ApiError unchanged to the callback given to
 * deleteCommentById.
 */
package com.melvabex.joke.jokemodule.comment_detail.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class DeleteCallback implements ApiServiceManager.NetCallback<Boolean> {
    final CommentDetailDataEngineImpl engine;
    final ApiServiceManager.NetCallback callback;

    DeleteCallback(CommentDetailDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onSucceed(Boolean success) {
        // The Boolean is passed on as received, so the caller decides what a false result means.
        callback.onSucceed(success);
    }

    @Override
    public void onFailed(ApiError apiError) {
        callback.onFailed(apiError);
    }
}
