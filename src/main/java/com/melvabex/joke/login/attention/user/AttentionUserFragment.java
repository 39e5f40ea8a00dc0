/*
 * Shows a refreshable, paged list of users loaded by an AttentionUserPresenter built for an owner
 * id. newInstance pairs a new fragment with that presenter. initView sets up the list and creates
 * the adapter. initData registers on EventBus, wires the adapter and the refresh listener, and
 * requests the first page. Results come back through fillData and finishLoadingAnim. A FollowEvent
 * redraws the follow button of the matching visible row. createAdapter and setupRecyclerView are
 * protected, so subclasses can override them.
 */
package com.melvabex.joke.login.attention.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.PresenterBinder;
import com.melvabex.joke.baselibrary.widget.refresh.MyMaterialHeader;
import com.melvabex.joke.baselibrary.widget.refresh.PreLoadMoreSmartRefreshLayout;
import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView;
import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AttentionUserFragment<P extends AttentionUserContract.Presenter> extends PresenterFragment<P> implements AttentionUserContract.View<P>, AttentionUserAdapter.OnAttentionItemListener {


    @BindView(R2.id.srl)
    protected PreLoadMoreSmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.rv_list)
    protected HeaderAndFooterRecycleView mRecycleView;

    protected AttentionUserAdapter adapter;

    public static AttentionUserFragment newInstance(String ownerId) {
        AttentionUserFragment fragment = new AttentionUserFragment();
        // The presenter is attached here, before any lifecycle call, because initData calls
        // getPresenter() straight away.
        PresenterBinder.bindPresenter(new AttentionUserPresenter<>(ownerId), fragment);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_attention_user;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        setupRecyclerView();
        // The adapter must exist before initData calls setOnAttentionItemListener on it and sets
        // it on the list.
        createAdapter();
    }

    @Override
    public void initData(Bundle bundle) {
        // Paired with the unregister in onDestroy. EventBus throws if the same subscriber
        // registers twice, so this must run only once per instance.
        EventBus.getDefault().register(this);

        adapter.setOnAttentionItemListener(this);
        mRecycleView.setAdapter(adapter);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new AttentionRefreshListener(this));
        showLoading();
        // A null user with true asks for the first page as a refresh. autoRefresh and onReload
        // make the same call.
        getPresenter().loadData(null, true);
        initRefreshHeader();
    }

    @Override
    public void autoRefresh() {
        getPresenter().loadData(null, true);
    }

    @Override
    protected View getEmptyView() {
        return View.inflate(getContext(), R.layout.user_attention_user_empty, null);
    }

    @Override
    public void fillData(List<UserInfo> urls, List<UserInfo> datas, boolean b) {
        // The adapter's content is replaced with urls on every call. datas and b are not used
        // here.
        adapter.setData(urls);
        showLoadSuccess();
    }

    @Override
    public void finishLoadingAnim(boolean isReFresh, boolean isNoMoreData) {
        // A refresh always ends with finishRefresh, whatever isNoMoreData says. The flag only
        // matters for load-more: (false, true) ends with finishLoadMoreWithNoMoreData, and (false,
        // false) ends with plain finishLoadMore.
        if (isReFresh) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            if (isNoMoreData) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    protected String getEventTag() {
        return "关注用户列表";
    }

    @Override
    protected void onReload() {
        getPresenter().loadData(null, true);
    }

    @Subscribe
    public void onAttentionUserEvent(FollowEvent event) {
        if (adapter != null) {
            // Only attached rows can be matched. When no visible row has this user id, holder is
            // null and nothing is redrawn.
            AttentionUserAdapter.Holder holder = adapter.findHolderByUserId(mRecycleView, event.userId);
            if (holder != null) {
                holder.updateFollowButton(event.userInfo);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData, so the bus stops delivering FollowEvents to
        // this fragment.
        EventBus.getDefault().unregister(this);
    }

    protected void createAdapter() {
        adapter = new AttentionUserAdapter();
    }

    public void initRefreshHeader() {
        mSmartRefreshLayout.setRefreshHeader(new MyMaterialHeader(getContext()));
    }

    protected void setupRecyclerView() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // The divider is drawn between rows of the vertical list using the
        // user_attention_list_divider drawable.
        dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.user_attention_list_divider));
        mRecycleView.addItemDecoration(dividerItemDecoration);
    }

}
