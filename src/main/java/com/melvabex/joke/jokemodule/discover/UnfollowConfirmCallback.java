/*
 * Runs when the user confirms the unfollow dialog from TopicFollowClickListener. It logs the
 * listener's topic to DiscoverStatistics, then asks DiscoverServiceProxy to cancel following that
 * topic, passing a TopicUnfollowCallback built on this callback.
 */
package com.melvabex.joke.jokemodule.discover;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.module.discover.DiscoverServiceProxy;
import com.melvabex.joke.componentservice.module.discover.DiscoverStatistics;

/**
 * 取消关注确认
 */
class UnfollowConfirmCallback extends DialogUtils.DialogCallback {
    final TopicFollowClickListener listener;

    UnfollowConfirmCallback(TopicFollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        DiscoverStatistics.trackAttentionTopic(listener.item);
        DiscoverServiceProxy.getInstance().cancelAttentionTopic(listener.item, new TopicUnfollowCallback(this));
    }
}
