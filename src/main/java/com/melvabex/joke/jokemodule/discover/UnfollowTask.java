/*
 * Dialog callback for unfollowing a topic. When the user confirms, it records an attention
 * statistic for the topic and asks DiscoverServiceProxy to cancel the follow, passing an
 * UnfollowCallback that updates the views on success.
 */
package com.melvabex.joke.jokemodule.discover;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.module.discover.DiscoverServiceProxy;
import com.melvabex.joke.componentservice.module.discover.DiscoverStatistics;

class UnfollowTask extends DialogUtils.DialogCallback {
    final DiscoverFollowClickListener listener;

    UnfollowTask(DiscoverFollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        DiscoverStatistics.trackAttentionTopic(listener.item);
        DiscoverServiceProxy.getInstance().cancelAttentionTopic(listener.item, new UnfollowCallback(this));
    }
}
