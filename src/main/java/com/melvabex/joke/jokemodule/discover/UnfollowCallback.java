/*
 * Handles a successful unfollow request confirmed through UnfollowTask. It clears the topic item's
 * follow flag and returns the clicked follow view and the fragment's title-bar button to the
 * unselected "关注" state. A TopicAttentionEvent(true) is posted before these updates, and a
 * ResponseHolder with the item after them. A failed request changes nothing.
 */
package com.melvabex.joke.jokemodule.discover;

import com.melvabex.joke.componentservice.event.ResponseHolder;
import com.melvabex.joke.componentservice.event.TopicAttentionEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

class UnfollowCallback implements ApiServiceManager.NetCallback<Object> {
    final UnfollowTask task;

    UnfollowCallback(UnfollowTask task) {
        this.task = task;
    }

    @Override
    public void onSucceed(Object object) {
        EventBus.getDefault().post(new TopicAttentionEvent(true));
        task.listener.item.setFollow(false);
        task.listener.followView.setSelected(false);
        task.listener.followView.setText("关注");
        task.listener.item.setFollow(false);
        task.listener.fragment.tv_attention.setSelected(false);
        task.listener.fragment.tv_attention.setText("关注");

        EventBus.getDefault().post(new ResponseHolder(task.listener.item));
    }

    @Override
    public void onFailed(ApiError error) {
    }
}
