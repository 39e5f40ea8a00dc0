/*
 * Shows the user's followed topics, or an empty state that depends on login status. The fragment
 * is paired with an AttentionPresenter, loads through it while a user is logged in, and otherwise
 * shows a login prompt. It listens on the default EventBus for login, logout and follow changes
 * and reloads or clears while visible. In the empty view, the button either opens login or
 * switches the parent DiscoverFragment's pager.
 */
package com.melvabex.discovermodule.discoverattention;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.discovermodule.R;
import com.melvabex.discovermodule.view.BaseDiscoverFragment;
import com.melvabex.joke.baselibrary.utils.PresenterBinder;
import com.melvabex.joke.componentservice.event.ExitLoginEvent;
import com.melvabex.joke.componentservice.event.LoginResultEvent;
import com.melvabex.joke.componentservice.event.TopicAttentionEvent;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttentionFragment extends BaseDiscoverFragment<DiscoverAttentionContract.Presenter>
    implements DiscoverAttentionContract.View {


    /**
     * Every load from this fragment passes this value; nothing here changes it.
     */
    private int pageNum = -1;
    private TextView tvUnlogin;
    ImageView ivUnlogin;

    public static AttentionFragment newInstance() {
        AttentionFragment fragment = new AttentionFragment();
        // The presenter is bound at creation, so getPresenter is available once initData runs.
        PresenterBinder.bindPresenter(new AttentionPresenter(), fragment);
        return fragment;
    }

    @Override
    protected void initAdapter() {
        adapter = new AttentionAdapter(getContext());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setupRecyclerView();
    }

    /**
     * A logged-out user gets the empty state with no request. A logged-in user gets a refresh
     * load, which replaces the presenter's topic list.
     */
    public void setupRecyclerView() {

        if (!UserServiceManager.getInstance().isLogin()) {
            showEmpty();
        } else {
            getPresenter().loadData(pageNum, true);
        }
    }

    @Override
    protected void onReload() {
        setupRecyclerView();
    }

    /**
     * Relies on getEmptyView having run first, since it is the only place ivUnlogin and tvUnlogin
     * are assigned.
     */
    @Override
    public void showEmpty() {
        super.showEmpty();
        if (!UserServiceManager.getInstance().isLogin()) {
            ivUnlogin.setImageResource(R.drawable.notlog_find_empty);
            tvUnlogin.setText("登录");
            tvUnlogin.setOnClickListener(new LoginClickListener(this));
        } else {
            ivUnlogin.setImageResource(R.drawable.find_following_empty);
            tvUnlogin.setText("看看推荐");
            tvUnlogin.setOnClickListener(new SwitchToRecommendClickListener(this));
            // A logged-in user with no followed topics has any previously shown items removed from
            // the list.
            adapter.clear();
        }
    }

    @Override protected View getEmptyView() {
        // Passing a null root means the layout's own root layout parameters are not applied
        // against a parent here.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.discover_topic_attention_unlogin,  null, false);
        ivUnlogin = (ImageView)view.findViewById(R.id.iv_topicattention);
        tvUnlogin = (TextView) view.findViewById(R.id.tv_topic_unlogin);
        return view;
    }

    @Override public void initView(@Nullable Bundle savedInstanceState, View findViewById) {
        super.initView(savedInstanceState, findViewById);
        // The check prevents a second register call if initView runs again on the same instance,
        // since EventBus rejects duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override protected String getEventTag() {
        return "发现关注";
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginResultEvent loginEvent) {
        // Events are ignored while the fragment is not visible, and failed logins are ignored.
        if (!ObjectUtils.isEmpty(loginEvent) && this.isVisible() && loginEvent.getLoginSuccess()) {
            setupRecyclerView();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitSuccess(ExitLoginEvent exitEvent) {
        if (!ObjectUtils.isEmpty(exitEvent) && this.isVisible() && exitEvent.getExitLoginSuccess()) {
            // After logout, isLogin is expected to be false, so showEmpty takes the login-prompt
            // branch.
            adapter.clear();
            showEmpty();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attentionTopic(TopicAttentionEvent attentionEvent) {
        // Any follow or unfollow event triggers a full refresh when visible, as long as a user is
        // still logged in.
        if (!ObjectUtils.isEmpty(attentionEvent) && this.isVisible()) {
            setupRecyclerView();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in initView, so events stop reaching a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
