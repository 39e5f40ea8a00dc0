package com.melvabex.joke.jokemodule.baselist.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.jokemodule.baselist.JokeListItemListener;

/**
 * Forwards a tap on a topic tag to the listener with just the topic captured at bind time; the
 * holder is not passed on, and nothing happens when there is no listener.
 */
class TopicTagClickListener implements View.OnClickListener {
    final JokeListBaseHolder holder;
    final JokeListItemListener listener;
    final TopicDetail topic;

    TopicTagClickListener(JokeListBaseHolder holder, JokeListItemListener listener, TopicDetail topic) {
        this.holder = holder;
        this.listener = listener;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
            if (listener != null) {
                listener.onTopicTagClicked(topic);
            }
    }
}
