/*
 * Forwards the result of an unfollow-topic request to the caller's callback unchanged: failures go
 * to onFailed and successes go to onSucceed. The engine reference is stored but not read here.
 */
package com.melvabex.discovermodule.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class CancelAttentionTopicCallback implements ApiServiceManager.NetCallback<Object>{
    final DiscoverDataEngineImpl engine;
    final ApiServiceManager.NetCallback callback;
    CancelAttentionTopicCallback(DiscoverDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onFailed(ApiError error) {
        callback.onFailed(error);

    }

    @Override
    public void onSucceed(Object t) {
        callback.onSucceed(t);
    }
}
