/*
 * Relays the digg request's outcome to the caller's callback: the ApiError to onFailed and the
 * untyped result object to onSucceed, both unchanged.
 */
package com.melvabex.joke.jokemodule.comment_detail.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class DiggCallback implements ApiServiceManager.NetCallback<Object> {
    final CommentDetailDataEngineImpl engine;
    /**
     * Held as a raw NetCallback, so the result object is handed on without any type check.
     */
    final ApiServiceManager.NetCallback callback;

    DiggCallback(CommentDetailDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onFailed(ApiError apiError) {
        callback.onFailed(apiError);
    }

    @Override
    public void onSucceed(Object o) {
        callback.onSucceed(o);
    }
}
