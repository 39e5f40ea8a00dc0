/*
 * Receives the result of a follow-topic request that DiscoverPresenter started and reports it to
 * the presenter's view. On success it posts a TopicAttentionEvent, marks the topic as followed,
 * and then passes the tapped TextView to the view. On failure it only notifies the view.
 */
package com.melvabex.discovermodule;

import android.widget.TextView;

import com.melvabex.joke.componentservice.event.TopicAttentionEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

import org.greenrobot.eventbus.EventBus;

class AttentionTopicCallback implements ApiServiceManager.NetCallback<Object> {
    final DiscoverPresenter presenter;
    final TopicDetail topic;
    final TextView view;

    AttentionTopicCallback(DiscoverPresenter presenter, TopicDetail topic, TextView view) {
        this.presenter = presenter;
        this.topic = topic;
        this.view = view;
    }

    @Override
    public void onFailed(ApiError error) {
        ((BaseDiscoverContract.View) presenter.getView()).onAttentionTopicFailed();
    }

    @Override
    public void onSucceed(Object t) {
        // The follow and unfollow callbacks both post true, so the event marks a change rather
        // than the new state.
        EventBus.getDefault().post(new TopicAttentionEvent(true));
        topic.setFollow(true);
        ((BaseDiscoverContract.View) presenter.getView()).onAttentionTopicSuccessed(view);

    }
}
