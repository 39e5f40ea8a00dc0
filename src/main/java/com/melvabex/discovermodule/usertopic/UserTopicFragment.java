/*
 * Fragment that lists the topics a given user follows, built on BaseDiscoverFragment with a
 * UserTopicPresenter for that user. It registers with the default EventBus in initView and
 * unregisters in onDestroy. A follow-result event that arrives while the fragment is visible
 * reloads the whole list rather than patching buttons, because following or unfollowing changes
 * which topics belong in the list. Every load it starts asks for the first page with refresh set.
 */
package com.melvabex.discovermodule.usertopic;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.discovermodule.R;
import com.melvabex.discovermodule.view.BaseDiscoverFragment;
import com.melvabex.joke.baselibrary.utils.PresenterBinder;
import com.melvabex.joke.componentservice.event.ResponseHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现页 - 关注列表
 *
 */

public class UserTopicFragment extends BaseDiscoverFragment<UserTopicContract.Presenter>
        implements UserTopicContract.View {

    public static UserTopicFragment newInstance(String userId) {
        UserTopicFragment attentionFragment = new UserTopicFragment();
        // The userId is fixed into the presenter here. The fragment keeps no copy, so each request
        // uses this value.
        PresenterBinder.bindPresenter(new UserTopicPresenter(userId), attentionFragment);
        return attentionFragment;
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        super.initView(savedInstanceState, rootView);
        // Prevents a second registration, which EventBus would reject, if initView runs again on
        // the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected String getEventTag() {
        return "用户话题页";
    }

    @Override
    protected View getEmptyView() {
        // Uses the attention-specific empty layout, which differs from the one used by the
        // recommended list.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.discover_attention_empty, null, false);
        return view;
    }

    @Override
    protected void onReload() {
        super.onReload();
        // lastId -1 with refresh true makes the observer replace the whole list.
        getPresenter().loadData(-1, true);
    }


    @Override
    public void onAttentionTopicSuccessed(TextView itemAttention) {
        super.onAttentionTopicSuccessed(itemAttention);
    }

    @Override
    public void onCancelAttentionTopicSuccessed(TextView itemAttention) {
        super.onCancelAttentionTopicSuccessed(itemAttention);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initAdapter() {
        adapter = new UserTopicAdapter(getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void topicDetailAttentionSuccess(ResponseHolder responseHolder) {
        // Any non-null event reloads the list while the fragment is visible. Events that arrive
        // while it is hidden are dropped.
        if (!ObjectUtils.isEmpty(responseHolder) && isVisible()) {
            //如果是关注成功，那需要刷新用户话题页
            getPresenter().loadData(-1, true);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Requests the first page of this user's topics once data setup runs.
        getPresenter().loadData(-1, true);
    }
}
