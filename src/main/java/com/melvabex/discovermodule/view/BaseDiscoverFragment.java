/*
 * Shared base for the topic-list fragments. It holds a RecyclerView inside a SmartRefreshLayout,
 * both bound by ButterKnife, and is driven by a presenter through the BaseDiscoverContract view
 * callbacks. initView builds the list, the adapter and the refresh header. initData then attaches
 * the adapter, posts the first load, and wires pull-to-refresh, load-more and item clicks to
 * listener classes that call the presenter. Results come back through fillData and
 * finishLoadingAnim, and follow-button changes through the attention callbacks. Subclasses
 * override initAdapter to supply their own adapter.
 */
package com.melvabex.discovermodule.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.discovermodule.BaseDiscoverContract;
import com.melvabex.discovermodule.R;
import com.melvabex.discovermodule.adapter.BaseDiscoverAdapter;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.widget.refresh.MyMaterialHeader;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

import java.util.List;

public class BaseDiscoverFragment<P extends BaseDiscoverContract.Presenter> extends PresenterFragment<P> implements BaseDiscoverContract.View<P> {

    @BindView(R.id.rv_topic_list)
    public RecyclerView rvTopic;
    @BindView(R.id.topic_refreshLayout)
    public SmartRefreshLayout topicRefreshLayout;

    /**
     * Public so that subclasses and the listener classes in this package can reach it. It stays
     * null until initAdapter runs in initView.
     */
    public BaseDiscoverAdapter adapter;

    /**
     * Must assign adapter, because initData passes it to the RecyclerView and registers the click
     * listener on it.
     */
    protected void initAdapter() {
        adapter = new BaseDiscoverAdapter(getContext());
    }

    private void setupRefreshHeader() {
        topicRefreshLayout.setRefreshHeader(new MyMaterialHeader(getContext()));
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvTopic.setLayoutManager(layoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.divider_list_discover));
        rvTopic.addItemDecoration(itemDecoration);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        // initAdapter runs here, before initData, so the adapter exists by the time initData uses
        // it.
        setupRecyclerView();
        initAdapter();
        setupRefreshHeader();
    }

    @Override
    public void fillData(List<TopicDetail> topicAll,List<TopicDetail> topicMore,boolean refresh){

        // Load-more is switched on here each time a page is filled. The showEmpty path never calls
        // this.
        topicRefreshLayout.setEnableLoadMore(true);
        // A refresh replaces the adapter contents with the full list topicAll. A load-more appends
        // only topicMore, the newly fetched page.
        if (refresh){
            adapter.setData(topicAll);
            showLoadSuccess();
        }else {
            adapter.addData(topicMore);
        }

    }

    @Override
    public void finishLoadingAnim(boolean refresh,boolean nolMoreData) {
        // nolMoreData matters only for load-more. A refresh just stops the header animation.
        if (refresh) {
            topicRefreshLayout.finishRefresh();
        }else
        {
            if (nolMoreData){
                topicRefreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                topicRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Posting defers the first load until after this method returns, so the adapter and the
        // listeners below are already in place when loading starts.
        topicRefreshLayout.post(new InitialLoadTask(this));
        rvTopic.setAdapter(adapter);
        //设置下拉刷新监听事件
        topicRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        //设置加载更多监听事件
        topicRefreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));

        adapter.setOnItemClick(new ItemClickListener(this));
    }

    @Override
    public void onAttentionTopicSuccessed(TextView itemAttention) {
        // The selected state and the label together mark the button as followed. The cancel
        // callback below reverses both.
        itemAttention.setSelected(true);
        itemAttention.setText("已关注");
    }

    @Override
    public void onAttentionTopicFailed() {

    }

    @Override
    public void onCancelAttentionTopicSuccessed(TextView itemAttention) {
        itemAttention.setSelected(false);
        itemAttention.setText("关注");
    }

    @Override
    public void onCancelAttentionTopicFailed() {

    }
}
