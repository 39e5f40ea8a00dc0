package com.melvabex.joke.message;

import com.melvabex.joke.componentservice.event.MessageEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.MessageBean;

import org.greenrobot.eventbus.EventBus;

class UnreadCountCallback implements ApiServiceManager.NetCallback<MessageBean> {

    final MessageServiceImpl messageService;

    UnreadCountCallback(MessageServiceImpl messageService) {
        this.messageService = messageService;
    }

    @Override
    public void onSucceed(MessageBean messageBean) {
        // The whole MessageBean is wrapped in a MessageEvent for EventBus subscribers.
        EventBus.getDefault().post(new MessageEvent(messageBean));
    }

    @Override
    public void onFailed(ApiError error) {

    }
}
