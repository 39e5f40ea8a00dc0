/*
 * Handles a tap on a topic's follow button; a logged-out user is sent to login and nothing else
 * happens. For a followed topic, a confirmation dialog is shown, and UnfollowConfirmCallback does
 * the unfollow when the user confirms. An unfollowed topic is logged to DiscoverStatistics and
 * followed at once through DiscoverServiceProxy with a TopicFollowCallback. The three fields are
 * read later by those callbacks; for example, UnfollowConfirmCallback reads item.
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

class TopicFollowClickListener implements View.OnClickListener {
    final TopicDetailFragment fragment;
    final TopicDetail item;
    final TextView followView;

    TopicFollowClickListener(TopicDetailFragment fragment, TopicDetail item, TextView followView) {
        this.fragment = fragment;
        this.item = item;
        this.followView = followView;
    }

    @Override
    public void onClick(View v) {
        if (!UserServiceManager.getInstance().isLogin()) {
            UserRouter.openLogin(fragment.getContext());
            return;
        }
        if (item.isFollow()) {
            DialogUtils.showMessageDialog(ActivityUtils.getTopActivity(), "是否取消关注?",
                    "我再想想", "确定", new UnfollowConfirmCallback(this));
        } else {
            DiscoverStatistics.trackCancelAttentionTopic(item);
            DiscoverServiceProxy.getInstance().attentionTopic(item, new TopicFollowCallback(this));
        }

    }
}
