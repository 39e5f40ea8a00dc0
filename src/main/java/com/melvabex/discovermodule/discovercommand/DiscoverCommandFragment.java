/*
 * Fragment that shows the recommended topic list, built on BaseDiscoverFragment, with a
 * DiscoverCommandPresenter bound at creation. It registers with the default EventBus once its view
 * is set up and unregisters in onDestroy, so login and follow-result events reach it on the main
 * thread while it lives. A successful login or a reload asks the presenter for a fresh first page.
 * A follow result instead updates follow buttons in place through the adapter, without fetching
 * again.
 */
package com.melvabex.discovermodule.discovercommand;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.discovermodule.R;
import com.melvabex.discovermodule.view.BaseDiscoverFragment;
import com.melvabex.joke.baselibrary.utils.PresenterBinder;
import com.melvabex.joke.componentservice.event.LoginResultEvent;
import com.melvabex.joke.componentservice.event.ResponseHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现页 - 推荐
 *
 */

public class DiscoverCommandFragment extends BaseDiscoverFragment<DiscoverCommandContract.Presenter>
        implements DiscoverCommandContract.View {

    /**
     * Create instances through this factory, because the presenter is bound here and every
     * loadData call goes through getPresenter().
     */
    public static DiscoverCommandFragment newInstance() {
        DiscoverCommandFragment attentionFragment = new DiscoverCommandFragment();
        PresenterBinder.bindPresenter(new DiscoverCommandPresenter(), attentionFragment);
        return attentionFragment;
    }

    /**
     * This class never changes it, so refreshData always sends -1, the same first-page value that
     * pull-to-refresh and the initial load send.
     */
    int lastId =-1;

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        super.initView(savedInstanceState, rootView);
        // The isRegistered check keeps a repeated initView on the same instance from registering
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected String getEventTag() {
        return "发现推荐页";
    }

    @Override
    protected View getEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.discover_topic_command_empty,null, false);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginResultEvent resultEvent){
        // Reloads only when the event reports success and the fragment is visible, so a login that
        // happens while this tab is hidden does not reload the list.
        if (!ObjectUtils.isEmpty(resultEvent) && isVisible() && resultEvent.getLoginSuccess()){
            refreshData();
        }
    }

    @Override
    protected void onReload() {
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initAdapter() {
        adapter = new DiscoverCommandAdapter(getContext());
    }

    public void refreshData() {
        getPresenter().loadData(lastId, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void topicDetailAttentionSuccess(ResponseHolder  responseHolder)
    {
        // The adapter is set in initView, so the null check covers events that arrive before that.
        // The response is handed to the adapter to update follow state inside rvTopic, with no new
        // request.
        if ( !ObjectUtils.isEmpty(responseHolder) && isVisible() && adapter != null)
            adapter.refreshFollowState(rvTopic, responseHolder.response);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

}
