/*
 * Click handler for a topic tag: reports an analytics event with the topic's type id, then opens
 * that topic through the navigator using the fragment's activity.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class TopicClickListener implements View.OnClickListener
{
    final JokeDetailFragment fragment;
    final JokeArticle topic;

    TopicClickListener(JokeDetailFragment fragment, JokeArticle topic) {
        this.fragment = fragment;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        // Both calls dereference topic.getTopicV(), so it must be non-null at click time; the
        // event is sent before navigation starts.
        EventReporter.reportTopicEvent307(topic.getTopicV().getTopicTypeId());
        JokeNavigator.openTopic(fragment.activity, topic.getTopicV() );
    }
}
