package com.melvabex.joke.jokemodule.discover;

import com.melvabex.joke.componentservice.event.ResponseHolder;
import com.melvabex.joke.componentservice.event.TopicAttentionEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 取消关注成功
 */
class TopicUnfollowCallback implements ApiServiceManager.NetCallback<Object> {
    final UnfollowConfirmCallback owner;

    TopicUnfollowCallback(UnfollowConfirmCallback owner) {
        this.owner = owner;
    }

    /**
     * Runs once the server accepts the unfollow. It posts an attention event, then resets the
     * header button and the tapped view to the unfollowed look.
     */
    @Override
    public void onSucceed(Object result) {
        EventBus.getDefault().post(new TopicAttentionEvent(true));
        owner.listener.item.setFollow(false);
        owner.listener.fragment.tv_attention.setSelected(false);
        owner.listener.fragment.tv_attention.setText("关注");
        owner.listener.item.setFollow(false);
        owner.listener.followView.setSelected(false);
        owner.listener.followView.setText("关注");
        // The item is posted last, so subscribers get it with the follow flag already cleared.
        EventBus.getDefault().post(new ResponseHolder(owner.listener.item));
    }

    @Override
    public void onFailed(ApiError apiError) {
    }
}
