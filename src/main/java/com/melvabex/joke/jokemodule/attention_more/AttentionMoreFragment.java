/*
 * Shows a paged list of ArticleListBean rows loaded through the presenter. initView shows the
 * loading state, requests the first page with a null cursor, then builds the header, recycler
 * view, adapter and listeners. Results return through onGetKOLArticlesSuccess or
 * onGetKOLArticlesFailed along with the request's isRefresh flag. A refresh replaces the rows,
 * while load-more passes getLastCreateTime as cursor and appends. A FollowEvent from EventBus
 * updates the follow button of the row found by findHolderByUserId in place.
 */
package com.melvabex.joke.jokemodule.attention_more;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.widget.refresh.MyMaterialHeader;
import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView;
import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleListBean;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注更多界面
 */
public class AttentionMoreFragment extends PresenterFragment<AttentionMoreContract.Presenter> implements AttentionMoreContract.View {

    @BindView(R2.id.linearLayout)
    protected LinearLayout linearLayout;
    @BindView(R2.id.recyclerView)
    protected HeaderAndFooterRecycleView recyclerView;
    @BindView(R2.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;

    protected LinearLayoutManager layoutManager;
    protected AttentionMoreAdapter adapter;

    public static AttentionMoreFragment newInstance() {
        return new AttentionMoreFragment();
    }

    @Override
    protected String getEventTag() {
        return "去看看更多关注界面";
    }

    @Override
    public int getLayoutId() {
        // This registration pairs with the unregister in onDestroyView, which bounds when
        // dealAttentionUser receives events.
        EventBus.getDefault().register(this);
        return R.layout.joke_fragment_attention_more;
    }

    @Override
    protected View getLoadingRoot() {
        return linearLayout;
    }

    @Override
    protected void onReload() {
        super.onReload();
        // A reload starts again from the first page with a null cursor.
        loadArticles(null, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGetKOLArticlesFailed(boolean isRefresh) {
        finishRefreshOrLoad(isRefresh);
        // Any failure, including one from a load-more, switches the screen to the load-failed
        // state.
        showLoadFailed();
    }

    @Override
    public void onGetKOLArticlesSuccess(boolean isRefresh, List<ArticleListBean> list) {
        finishRefreshOrLoad(isRefresh);
        // When ObjectUtils.isEmpty accepts the list, a refresh shows the empty state and a load-more marks that
        // no more data exists; in both cases nothing is added.
        if (ObjectUtils.isEmpty(list)) {
            if (isRefresh) {
                showEmpty();
            } else {
                // Marks that no further pages exist, so the layout stops offering load-more.
                refreshLayout.setNoMoreData(true);
            }
            return;
        }
        if (isRefresh) {
            showLoadSuccess();
            // setData replaces the list, while addData below appends the next page.
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
    }

    /**
     * Ends whichever indicator belongs to the request; ending the wrong one would leave the other
     * running.
     */
    private void finishRefreshOrLoad(boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {
        showLoading();
        loadArticles(null, true);
        setupRefreshHeader();
        setupRecyclerView();
        setupRefreshListeners();
        EventReporter.reportEvent540();
    }

    private void setupRefreshListeners() {
        // Refresh, load-more and auto load-more are all switched off here; the listeners attached
        // below fire only once these are enabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        // adapter is created in setupRecyclerView, which initView runs before this method.
        adapter.setOnItemClick(new AdapterItemClickListener(this));
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AttentionMoreAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void setupRefreshHeader() {
        MyMaterialHeader header = new MyMaterialHeader(getContext());
        refreshLayout.setRefreshHeader(header);
    }

    /**
     * createTime is the paging cursor; null asks for the first page.
     */
    void loadArticles(Long createTime, boolean isRefresh) {
        getPresenter().getKOLArticles(createTime, isRefresh);
    }

    /**
     * Next-page cursor: the creation time of the last item's kol. It returns null when ObjectUtils.isEmpty
     * accepts the data, when the time is not positive, or when reading fails, e.g. on a null kol.
     */
    final Long getLastCreateTime() {
        try {
            List<ArticleListBean> data = adapter.getDataList();
            if (ObjectUtils.isEmpty(data)) {
                return null;
            }
            // Example: a last kol created at 1500 yields 1500, while a time of 0 or less yields
            // null, so the next load passes a null cursor.
            UserInfo userInfo = data.get(data.size() - 1).kol;
            long createTime = userInfo.getTimeCreated();
            return createTime > 0 ? createTime : null;
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
            return null;
        }
    }

    /**
     * EventBus delivers FollowEvent on the main thread. Only the row that findHolderByUserId
     * returns is updated; the other rows are left as they are.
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
        // The new status is stored on the item's UserInfo first, and the button is then redrawn
        // from it.
        userInfo.setFollowStatus(event.followStatus);
        holder.bindFollowButton(userInfo);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
