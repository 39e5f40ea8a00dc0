/*
 * Handles the adapter's item clicks for a BaseDiscoverFragment. A click on the follow button
 * toggles the topic's follow state through the presenter; a click on the item body opens the topic
 * page. Only new follows and topic opens are recorded through DiscoverStatistics.
 */
package com.melvabex.discovermodule.view;

import android.widget.TextView;

import com.melvabex.discovermodule.BaseDiscoverContract;
import com.melvabex.discovermodule.adapter.BaseDiscoverAdapter;
import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.componentservice.module.discover.DiscoverStatistics;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

class ItemClickListener implements BaseDiscoverAdapter.OnItemClick {
    final BaseDiscoverFragment fragment;

    ItemClickListener(BaseDiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemAttentionClick(int position, TopicDetail topicDetail, TextView itemAttention) {
        // A logged-out user is sent to login and the click is dropped, so the follow must be
        // tapped again after logging in.
        if (!UserServiceManager.getInstance().isLogin()) {
            UserRouter.openLogin(fragment.getContext());
            return;
        }

        String userId = UserServiceManager.getInstance().getUserId();
        // The topic's current isFollow value decides the direction. The button view is passed
        // along with the request so the presenter can update it when the request finishes.
        if (topicDetail.isFollow()) {
            ((BaseDiscoverContract.Presenter)fragment.getPresenter()).cancelAttentionTopic(userId, topicDetail, itemAttention);
        } else {
            ((BaseDiscoverContract.Presenter)fragment.getPresenter()).attentionTopic(userId, topicDetail, itemAttention);

            // Only follows are tracked. Unfollows send no statistics event.
            DiscoverStatistics.trackAttentionTopic(topicDetail);
        }
    }

    @Override
    public void itemGotoTopicDetailClick(int postion, TopicDetail topicDetail) {
        JokeNavigator.openTopic( fragment.getContext(), topicDetail);

        DiscoverStatistics.trackTopicEnter(topicDetail);
    }
}
