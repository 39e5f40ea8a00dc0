/*
 * Adapter for the feedback submission request that hands the Boolean result or the ApiError
 * unchanged to the caller's callback.
 */
package com.melvabex.joke.mymodule.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class FeedBackCallback implements ApiServiceManager.NetCallback<Boolean> {
    final MyDataEngineImpl engine;
    /**
     * Caller's callback, which must be non-null since every result is delivered straight to it.
     */
    final ApiServiceManager.NetCallback callback;

    FeedBackCallback(MyDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onSucceed(Boolean data) {
        callback.onSucceed(data);
    }

    @Override
    public void onFailed(ApiError error) {
        callback.onFailed(error);
    }
}
