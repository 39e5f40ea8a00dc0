package com.melvabex.joke.jokemodule.discover;

import com.melvabex.joke.componentservice.event.ResponseHolder;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 关注成功
 */
class TopicFollowCallback implements ApiServiceManager.NetCallback<Object> {
    final TopicFollowClickListener listener;

    TopicFollowCallback(TopicFollowClickListener listener) {
        this.listener = listener;
    }

    /**
     * On success the model flag, the header button and the tapped view all switch to followed. The
     * updated item is posted after that.
     */
    @Override
    public void onSucceed(Object result) {
        listener.item.setFollow(true);
        listener.fragment.tv_attention.setSelected(true);
        listener.fragment.tv_attention.setText("已关注");
        listener.item.setFollow(true);
        listener.followView.setSelected(true);
        listener.followView.setText("已关注");
        EventBus.getDefault().post(new ResponseHolder(listener.item));
    }

    @Override
    public void onFailed(ApiError apiError) {
    }
}
