/*
 * Adapter for the feedback history request that forwards the received List of ChatMessage, or the
 * ApiError, unchanged to the caller's callback.
 */
package com.melvabex.joke.mymodule.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.my.ChatMessage;

import java.util.List;

class FeedBackListCallback implements ApiServiceManager.NetCallback<List<ChatMessage>> {
    final MyDataEngineImpl engine;
    /**
     * Raw-typed caller callback, which receives the same list object with no copying or filtering.
     */
    final ApiServiceManager.NetCallback callback;

    FeedBackListCallback(MyDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onSucceed(List<ChatMessage> data) {
        callback.onSucceed(data);
    }

    @Override
    public void onFailed(ApiError error) {
        callback.onFailed(error);
    }
}
