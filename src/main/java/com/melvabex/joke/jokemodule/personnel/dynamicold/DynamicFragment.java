/*
 * Shows one user's likes or comments as a paged list, and loads the first page only once the
 * fragment is both created and visible. initView sets up the list and routes pull-up load-more to
 * DynamicRefreshListener, which asks the presenter for the next page. The presenter's observer
 * then calls fillData and finishLoadingAnim back here. The dataRequested and viewCreated flags let
 * the initial refresh start from whichever of initData or setUserVisibleHint first sees the
 * fragment both created and visible.
 */
package com.melvabex.joke.jokemodule.personnel.dynamicold;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.ListScrollHelper;
import com.melvabex.joke.baselibrary.utils.PresenterBinder;
import com.melvabex.joke.baselibrary.widget.headerviewpager.ScrollableContainer;
import com.melvabex.joke.componentservice.module.joke.bean.DynamicItem;
import com.melvabex.joke.jokemodule.R;

import java.util.List;

/**
 * 我的点赞/评论
 */
@Deprecated
public class DynamicFragment extends PresenterFragment<DynamicContract.Presenter> implements DynamicContract.View,ScrollableContainer {

    @BindView(R.id.srl)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecycleView;

    /**
     * Created in initData; fillData relies on it being set before any data arrives.
     */
    private DynamicAdapter adapter;
    /**
     * Set once the first refresh is issued, so later visibility changes don't reload.
     */
    private boolean dataRequested;
    /**
     * Set at the end of initData; setUserVisibleHint checks it so no load starts before the
     * adapter exists.
     */
    private boolean viewCreated;

    @Override
    public int getLayoutId() {
        return R.layout.joke_dynamic_fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View contentView) {
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getContext().getResources().getDrawable(R.drawable.joke_divider_list_grey_8dp));
        mRecycleView.addItemDecoration(divider);
        // Pull-down refresh is off, so only load-more reaches the listener.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new DynamicRefreshListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        adapter = new DynamicAdapter(getContext());
        mRecycleView.setAdapter(adapter);
        // Loads now only if already visible; otherwise setUserVisibleHint starts the first load
        // when the page becomes visible.
        if(getUserVisibleHint()){
            refresh();
            dataRequested = true;
        }
        viewCreated = true;
    }

    @Override
    public String getTitle(){
        return getPresenter().getTitle();
    }

    public static DynamicFragment newInstance(int type,String userId) {
        DynamicFragment fragment = new DynamicFragment();
        // The presenter is bound here, so a fragment built by newInstance has its presenter before
        // its views exist.
        PresenterBinder.bindPresenter(new DynamicPresenter(type,userId),fragment);
        return fragment;
    }

    /**
     * 重新加载
     */
    @Override
    protected void onReload() {
        // A reload is a full refresh, which resets the paging indexes in the presenter.
        getPresenter().loadData(true);
    }

    @Override
    public void refresh() {
        getPresenter().loadData(true);
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void updateUserId(String userId) {

    }

    @Override
    public void relateRecommendVisibility() {

    }

    @Override
    public View getScrollableView() {
        return mRecycleView;
    }

    @Override
    public void moveToTop() {
        if (mRecycleView == null) {
            return;
        }
        ListScrollHelper.scrollToPosition((LinearLayoutManager) mRecycleView.getLayoutManager(), mRecycleView, 0);
    }

    @Override
    public void fillData(List<DynamicItem> dataList,List<DynamicItem> newData, boolean isRefresh) {
        // The success state is shown only for a non-empty list; an empty one keeps whatever state
        // the observer set, such as showEmpty.
        if(ObjectUtils.isNotEmpty(dataList)){
            showLoadSuccess();
        }
        // The adapter always receives the full list, not just the new page.
        adapter.setData(dataList);
    }

    @Override
    public void finishLoadingAnim(boolean isRefresh, boolean noMoreData) {
        if (isRefresh) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            if (noMoreData) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // All three conditions are needed: visible, views ready, and no load issued yet.
        if (isVisibleToUser && viewCreated && !dataRequested){
            refresh();
            dataRequested = true;
        }
    }
}
