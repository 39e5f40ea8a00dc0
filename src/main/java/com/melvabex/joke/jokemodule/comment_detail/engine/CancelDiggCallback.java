/*
 * Forwards the result of a cancel-digg request unchanged to the caller's callback: failures go to
 * onFailed and successes to onSucceed.
 */
package com.melvabex.joke.jokemodule.comment_detail.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class CancelDiggCallback implements ApiServiceManager.NetCallback<Object> {
    final CommentDetailDataEngineImpl engine;
    /**
     * Held as a raw NetCallback, so the Object result is passed on without a type check.
     */
    final ApiServiceManager.NetCallback callback;

    CancelDiggCallback(CommentDetailDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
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
