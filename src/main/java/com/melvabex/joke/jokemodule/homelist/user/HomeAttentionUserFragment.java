/*
 * Shows the home list of articles from followed users in a refreshable recycler view, framed by a
 * tip header and a go-to-recommend footer. newInstance links fragment and presenter, and initData
 * builds the list and calls loadData. That load reports back through changeHeaderTips, fillData
 * and finishLoadingAnim. Between initView and onDestroy the fragment listens on the default
 * EventBus, reloading on login or logout and updating one row when a follow changes.
 */
package com.melvabex.joke.jokemodule.homelist.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.event.EmptyHolderSs;
import com.melvabex.joke.componentservice.event.ExitLoginEvent;
import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.componentservice.event.LoginResultEvent;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleListBean;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.attention_more.AttentionMoreAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeAttentionUserFragment extends PresenterFragment<HomeAttentionUserContract.Presenter>
        implements HomeAttentionUserContract.View {
    /**
     * Bundle key for the initial has-attention flag, written by newInstance and read by initData.
     */
    public static final String HAS_ATTENTION_USER_KEY = "param_key_has_attention_user";

    protected LinearLayoutManager layoutManager;

    @BindView(R2.id.rv_list)
    HeaderAndFooterRecycleView recyclerView;

    @BindView(R2.id.srl)
    SmartRefreshLayout smartRefreshLayout;

    protected HomeAttentionUserAdapter adapter;

    private boolean hasAttentionUser;

    /**
     * Set in initData; changeHeaderTips writes to it, so it must not be called before then.
     */
    TextView headerTipView;

    public static HomeAttentionUserFragment newInstance(boolean hasAttentionUser) {
        HomeAttentionUserFragment instance = new HomeAttentionUserFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(HomeAttentionUserFragment.HAS_ATTENTION_USER_KEY, hasAttentionUser);
        instance.setArguments(bundle);
        // Presenter and view are linked both ways here, so getPresenter and the presenter's
        // getView work without further set-up.
        HomeAttentionUserPresenter presenter = new HomeAttentionUserPresenter();
        instance.setPresenter(presenter);
        presenter.setView(instance);
        return instance;
    }

    @Override
    protected String getEventTag() {
        return "首页关注用户";
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_home_attention_user_fragment_list;
    }

    @Override
    protected void onReload() {
        // A retry repeats the whole load, starting again from the has-attention check.
        showLoading();
        getPresenter().loadData();
    }

    @Override
    protected View getEmptyView() {
        return View.inflate(getContext(),R.layout.joke_history_list_empty,null);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        // Paired with the unregister in onDestroy, so the @Subscribe methods fire only in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle bundle) {
        this.hasAttentionUser = bundle.getBoolean(HomeAttentionUserFragment.HAS_ATTENTION_USER_KEY);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // Header and footer are inflated against the recycler view without attaching, so their
        // layout params suit it; both are added just before setAdapter.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.user_layout_home_attention_user_header, recyclerView, false);
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.user_layout_home_attention_user_footer, recyclerView, false);
        headerTipView = (TextView) headerView.findViewById(R.id.tv_header_tip);
        changeHeaderTips(hasAttentionUser);

        setupFooterView(footerView);

        adapter = new HomeAttentionUserAdapter();
        adapter.setOnItemClick(new HomeAttentionUserItemClickListener(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new HomeAttentionUserRefreshListener(this));
        // Only pull-to-refresh is active, so the listener's onLoadMore is not reached while this
        // stays false.
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.addHeaderView(headerView);
        recyclerView.addFooterView(footerView);
        recyclerView.setAdapter(adapter);
        // The list stays hidden until fillData receives a non-empty list.
        recyclerView.setVisibility(View.GONE);
        // 最开始显示"没有更多内容"；
        showEmpty();
        getPresenter().loadData();
    }

    protected void setupFooterView(View footerView) {
        TextView tvGoRecommend = (TextView) footerView.findViewById(R.id.tv_go_recommend);
        SpannableString spannableString = new SpannableString("没有更多内容了，去推荐看看吧");
        // The text has 14 characters, so indexes 8 to 13, its last six, take the primary colour;
        // EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge uncoloured.
        spannableString.setSpan(new ForegroundColorSpan(
                getResources().getColor(R.color.app_primary_color)),8,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoRecommend.setText(spannableString);
        tvGoRecommend.setOnClickListener(new RecommendClickListener(this));
    }

    @Subscribe
    public void onLoginSuccessSuccessEvent(LoginResultEvent event) {
        // Login or logout changes whose follows apply, so the list jumps to the top and
        // autoRefresh triggers onRefresh, which reruns loadData.
        recyclerView.scrollToPosition(0);
        smartRefreshLayout.autoRefresh();
    }

    @Subscribe
    public void onExitLoginSuccessEvent(ExitLoginEvent event) {
        recyclerView.scrollToPosition(0);
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void fillData(List<ArticleListBean> list) {
        // The observer already sends empty lists to showEmpty; here a null or empty list also
        // shows the empty state and leaves the old adapter data untouched.
        if (ObjectUtils.isNotEmpty(list)) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setData(list);
            showLoadSuccess();
        } else {
            showEmpty();
        }
    }

    @Override
    public void finishLoadingAnim() {
        // Called after each list result and on a failed has-attention request to stop the refresh
        // animation, then posts EmptyHolderSs on the default EventBus.
        smartRefreshLayout.finishRefresh();
        EventBus.getDefault().post(new EmptyHolderSs());
    }

    @Override
    public void changeHeaderTips(boolean hasAttentionUser) {
        this.hasAttentionUser = hasAttentionUser;
        if (hasAttentionUser) {
            headerTipView.setText(Utils.getApp().getResources().getString(com.melvabex.joke.jokemodule.R.string.no_update_attention_more_tip));
        } else {
            headerTipView.setText("你还没有关注任何人哦～");
        }
    }

    /**
     * Runs on the main thread because it touches views. Events without a user id, or whose user
     * gets no holder from findHolderByUserId, are ignored. Otherwise the row's kol takes the new
     * follow status and only its button is rebound, without reloading the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealAttentionUser(FollowEvent event) {
        if (event == null || ObjectUtils.isEmpty(event.userId)) {
            return;
        }
        AttentionMoreAdapter.Holder holder = adapter.findHolderByUserId(recyclerView, event.userId);
        if (holder == null) {
            return;
        }
        UserInfo userInfo = holder.getItem().kol;
        userInfo.setFollowStatus(event.followStatus);
        holder.bindFollowButton(userInfo);
    }
}
