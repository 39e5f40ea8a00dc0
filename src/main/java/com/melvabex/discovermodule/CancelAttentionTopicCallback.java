/*
 * Receives the result of an unfollow request that started in the confirm dialog, and reads the
 * presenter, topic and TextView from the CancelAttentionConfirm it holds. On success it posts a
 * TopicAttentionEvent, clears the topic's follow flag and notifies the view. On failure it only
 * notifies the view.
 */
package com.melvabex.discovermodule;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;
import com.melvabex.joke.componentservice.event.TopicAttentionEvent;

class CancelAttentionTopicCallback implements ApiServiceManager.NetCallback<Object> {
    CancelAttentionTopicCallback(CancelAttentionConfirm confirm) {
        this.confirm = confirm;
    }
    final CancelAttentionConfirm confirm;
    @Override
    public void onFailed(ApiError error) {
        ((BaseDiscoverContract.View)confirm.presenter.getView()).onCancelAttentionTopicFailed();
    }

    @Override
    public void onSucceed(Object t) {
        // The event carries true here too, the same value the follow callback sends.
        EventBus.getDefault().post(new TopicAttentionEvent(true));
        confirm.topic.setFollow(false);
        ((BaseDiscoverContract.View)confirm.presenter.getView()).onCancelAttentionTopicSuccessed(confirm.view);
    }
}
