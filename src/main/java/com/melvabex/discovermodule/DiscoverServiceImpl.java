/*
 * Implements DiscoverService so other modules can get discover, live-broadcast and user-topic
 * fragments, today's recorded live time, and follow or unfollow calls. The follow calls go
 * straight to TopicAttentionApi with the caller's callback. They bypass the presenter, its confirm
 * dialog, its statistics and its topic flag updates, so the caller must update the topic and UI
 * itself.
 */
package com.melvabex.discovermodule;

import android.support.v4.app.Fragment;

import com.melvabex.discovermodule.attention.TopicAttentionApi;
import com.melvabex.discovermodule.liujianfang.LiveTimeRecorder;
import com.melvabex.discovermodule.liujianfang.container.LiujianfangContainerFragment;
import com.melvabex.discovermodule.usertopic.UserTopicFragment;
import com.melvabex.discovermodule.view.DiscoverFragment;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.componentservice.module.discover.DiscoverService;

public class DiscoverServiceImpl implements DiscoverService {

    @Override
    public Fragment getDiscoverFragment() {
        // Each call returns a new fragment instance.
        return DiscoverFragment.newInstance();
    }

    @Override
    public void attentionTopic(TopicDetail topicDetail, ApiServiceManager.NetCallback<Object> netDataBack) {
        // The refer string is empty because no source page is known here.
        TopicAttentionApi.attentionTopic("", topicDetail.getTopicTypeId(), netDataBack);
    }

    @Override
    public void cancelAttentionTopic(TopicDetail topicDetail, ApiServiceManager.NetCallback<Object> netDataBack) {
        TopicAttentionApi.cancelAttentionTopic("", topicDetail.getTopicTypeId(), netDataBack);
    }

    @Override
    public Fragment getLiveBroadcastFragment() {
        // Created through the Kotlin companion object's factory method.
        return LiujianfangContainerFragment.Companion.newInstance();
    }

    @Override
    public int getTodayLiveTime() {
        return LiveTimeRecorder.getTodayLiveTime();
    }

    @Override
    public Fragment getUserTopicFragment(String topicId) {

        // topicId is passed through unchanged, with no check for null or empty.
        return UserTopicFragment.newInstance(topicId);
    }
}
