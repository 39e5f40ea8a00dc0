/*
 * Handles a successful follow request for the topic item held by the listener. It marks the item
 * as followed and switches both the clicked follow view and the fragment's title-bar button to the
 * selected "已关注" state. A TopicAttentionEvent is posted before these updates, and a ResponseHolder
 * carrying the item after them. A failed request changes nothing.
 */
package com.melvabex.joke.jokemodule.discover;

import com.melvabex.joke.componentservice.event.ResponseHolder;
import com.melvabex.joke.componentservice.event.TopicAttentionEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

class FollowCallback implements ApiServiceManager.NetCallback<Object> {
    final DiscoverFollowClickListener listener;

    FollowCallback(DiscoverFollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSucceed(Object obj) {

        EventBus.getDefault().post(new TopicAttentionEvent(true));
        listener.item.setFollow(true);
        listener.followView.setSelected(true);
        listener.followView.setText("已关注");
        listener.item.setFollow(true);
        listener.fragment.tv_attention.setSelected(true);
        listener.fragment.tv_attention.setText("已关注");
        EventBus.getDefault().post(new ResponseHolder(listener.item));
    }

    @Override
    public void onFailed(ApiError apiError) {
    }
}
