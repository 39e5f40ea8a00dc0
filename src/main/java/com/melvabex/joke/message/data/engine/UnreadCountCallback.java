package com.melvabex.joke.message.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.MessageBean;

/**
 * Passes success and failure to the caller's callback unchanged. The engine reference is stored
 * but never read here.
 */
class UnreadCountCallback implements ApiServiceManager.NetCallback<MessageBean> {
    final MessageDataEngineImpl impl;
    final ApiServiceManager.NetCallback callback;

    UnreadCountCallback(MessageDataEngineImpl messageDataEngine, ApiServiceManager.NetCallback netCallback) {
        this.impl = messageDataEngine;
        this.callback = netCallback;
    }

    @Override
    public void onSucceed(MessageBean messageBean) {
        this.callback.onSucceed(messageBean);
    }

    @Override
    public void onFailed(ApiError apiError) {
        this.callback.onFailed(apiError);
    }
}
