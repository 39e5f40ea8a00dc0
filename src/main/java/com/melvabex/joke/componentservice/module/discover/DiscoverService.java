/*
 * Contract through which the discover module serves other modules: fragments for its screens, a
 * today live time figure, and follow or unfollow calls on a topic whose outcome comes back through
 * a NetCallback.
 */
package com.melvabex.joke.componentservice.module.discover;

import android.support.v4.app.Fragment;

import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

public interface DiscoverService {

    Fragment getDiscoverFragment();

    Fragment getLiveBroadcastFragment();

    Fragment getUserTopicFragment(String type);

    int getTodayLiveTime();

    void attentionTopic(TopicDetail topicDetail, ApiServiceManager.NetCallback<Object> netCallback);

    void cancelAttentionTopic(TopicDetail topicDetail, ApiServiceManager.NetCallback<Object> netCallback);
}
