/*
 * Handles a tap on a topic's follow button. A logged-out user is sent to login; a followed topic
 * gets a confirmation dialog whose callback is UnfollowTask; an unfollowed topic is logged to
 * DiscoverStatistics and followed at once through DiscoverServiceProxy with a FollowCallback. The
 * fragment, topic and follow label are kept as fields so those callbacks can reach them.
 */
package com.melvabex.joke.jokemodule.discover;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.componentservice.module.discover.DiscoverServiceProxy;
import com.melvabex.joke.componentservice.module.discover.DiscoverStatistics;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

/**
 * 关注
 */
class DiscoverFollowClickListener implements View.OnClickListener {
    final TopicDetailFragment fragment;
    final TopicDetail item;
    final TextView followView;

    DiscoverFollowClickListener(TopicDetailFragment fragment, TopicDetail item, TextView followView) {
        this.fragment = fragment;
        this.item = item;
        this.followView = followView;
    }

    @Override
    public void onClick(View v) {
        // The login check comes first, so neither the dialog nor the follow request runs for a
        // logged-out user.
        if (!UserServiceManager.getInstance().isLogin()) {
            UserRouter.openLogin(fragment.getContext());
            return;
        }
        if (item.isFollow()) {
            DialogUtils.showMessageDialog(ActivityUtils.getTopActivity(), "是否取消关注?",
                    "我再想想", "确定", new UnfollowTask(this));
        } else {
            DiscoverStatistics.trackCancelAttentionTopic(item);
            DiscoverServiceProxy.getInstance().attentionTopic(item, new FollowCallback(this));
        }

    }
}
