/*
 * Dialog callback that runs an unfollow only after the user confirms. It first records a statistic
 * for the topic, then asks the presenter's data engine to cancel the follow. It hands itself to
 * CancelAttentionTopicCallback so the result can reach the presenter, topic and TextView kept
 * here.
 */
package com.melvabex.discovermodule;

import android.widget.TextView;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.componentservice.module.discover.DiscoverStatistics;

class CancelAttentionConfirm extends DialogUtils.DialogCallback {
    CancelAttentionConfirm(DiscoverPresenter presenter, TopicDetail topic, String source, TextView view) {
        this.presenter = presenter;
        this.topic = topic;
        this.source = source;
        this.view = view;
    }
    final DiscoverPresenter presenter;
    final TopicDetail topic;
    final String source;
    final TextView view;
    @Override
    public void onConfirm() {
        DiscoverStatistics.trackCancelAttentionTopic(topic);
        // The request needs the topic's type id, not the topic itself.
        presenter.dataEngine.cancelAttentionTopic(source, topic.getTopicTypeId(), new CancelAttentionTopicCallback(this));

    }
}
