package com.melvabex.joke.message.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.InteractMessage;

import java.util.List;

/**
 * Passes the list or the error to the caller's callback unchanged. The engine reference is stored
 * but never read here.
 */
class MessageListCallback implements ApiServiceManager.NetCallback<List<InteractMessage>> {
    final MessageDataEngineImpl impl;
    final ApiServiceManager.NetCallback callback;

    MessageListCallback(MessageDataEngineImpl messageDataEngine, ApiServiceManager.NetCallback netCallback) {
        this.impl = messageDataEngine;
        this.callback = netCallback;
    }

    @Override
    public void onSucceed(List<InteractMessage> list) {
        this.callback.onSucceed(list);
    }

    @Override
    public void onFailed(ApiError apiError) {
        this.callback.onFailed(apiError);
    }
}
