/*
 * Shows the user's feedback conversation as a bottom-anchored list, loads it through the
 * presenter, and reloads it on pull-to-refresh, on retry from the failed screen, or when a
 * FeedBackSuccessEvent is posted. loadData asks the presenter for page 0 with the refresh flag
 * set, and the answer arrives in onGetFeedBackListSuccess or onGetFeedBackListFailure. A non-empty
 * refresh replaces the rows and scrolls to the last one. An empty refresh shows the empty state.
 * The fragment registers with EventBus in getLayoutId and unregisters in onDestroyView.
 */
package com.melvabex.joke.mymodule.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.widget.refresh.MyMaterialHeader;
import com.melvabex.joke.componentservice.event.FeedBackSuccessEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.model.UserInfo;
import com.melvabex.joke.componentservice.http.model.VersionInfo;
import com.melvabex.joke.componentservice.module.my.ChatMessage;
import com.melvabex.joke.mymodule.MyContract;
import com.melvabex.joke.mymodule.R;
import com.melvabex.joke.mymodule.R2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FeedBackListFragment extends PresenterFragment<MyContract.Presenter>
        implements MyContract.View {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.ll_feed_back)
    LinearLayout llFeedBack;
    private FeedBackListAdapter adapter;
    /**
     * Incremented after each non-empty answer, but loadData resets it to 0 before every request it
     * sends.
     */
    int page;
    /**
     * Set to true by loadData and passed to the presenter, which hands it back as the boolean of
     * the result callbacks.
     */
    boolean isRefresh;
  public static FeedBackListFragment newInstance(){
      return new FeedBackListFragment();
  }
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {
        initRefresh();
        initRecyclerView();
        // The loading state covers getLoadingRoot until the first answer calls showLoadSuccess or
        // showLoadFailed.
        showLoading();
        loadData();

    }


    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        // Rows are laid out from the bottom, as in a chat, so a short list sits against the lower
        // edge.
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FeedBackListAdapter();
        recyclerView.setAdapter(adapter);
    }


    private void initRefreshHeader() {
        refreshLayout.setRefreshHeader(new MyMaterialHeader(getContext()));
    }

    private void initRefresh() {
        initRefreshHeader();
        refreshLayout.setEnableRefresh(true);
        // Load-more is off, so the list grows only through refreshes that reload page 0.
        refreshLayout.setEnableLoadMore(false);
        // The listener receives this fragment so it can trigger a reload.
        refreshLayout.setOnRefreshListener(new FeedBackRefreshListener(this));
    }




    private void loadData() {
        page = 0;
        isRefresh = true;
        getPresenter().getFeedBackList(isRefresh,page);
    }

    @Override
    protected String getEventTag() {
        return "我的反馈";
    }

    @Override
    public int getLayoutId() {
        // Registration depends on this layout lookup and is paired with unregister in
        // onDestroyView; EventBus throws if the same subscriber registers twice, so this must run
        // once per created view.
        EventBus.getDefault().register(this);
        return R.layout.my_fragment_feed_back_list;
    }

    @Override
    protected View getLoadingRoot() {
        // The loading, empty and failure states are drawn over the refresh layout, not the whole
        // fragment.
        return refreshLayout;
    }

    @Override
    protected void onReload() {
        // After the base reload handling, the loading state comes back and page 0 is requested
        // again.
        super.onReload();
        showLoading();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onVersionInfo(VersionInfo versionInfo) {

    }



    @Override
    public void onFeedBackSuccess() {

    }
    /**
     * With EventBus's default thread mode this runs on the thread that posts the event and reloads
     * from page 0.
     */
    @Subscribe
    public void onFeedBackSuccessEvent(FeedBackSuccessEvent event) {
        loadData();
    }




    @Override
    public void onGetFeedBackListSuccess(boolean loadMore, List<ChatMessage> list) {
        showLoadSuccess();
        endRefresh(loadMore);
            // An empty answer returns here, so page is not advanced and the current rows are not
            // touched except on a refresh.
            if (handleEmptyList(list, loadMore)) {
                return;
            }

        // Turns pull-to-refresh back on, because handleEmptyList may have turned it off after an
        // empty non-refresh answer.
        refreshLayout.setEnableRefresh(true);
            page++;
            if (loadMore) {
                // A refresh replaces every row and scrolls to the last one; with 5 messages it
                // scrolls to position 4.
                adapter.setData(list);
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            } else {
                // A non-refresh answer appends its rows to the current ones.
                adapter.addData(list);
            }

    }

    @Override
    public void onGetFeedBackListFailure(boolean loadMore, ApiError error) {
        // Only when loadMore (the refresh flag) is true do the spinner stop and the failed screen
        // show; otherwise the current rows stay.
        endRefresh(loadMore);
        if (loadMore){
            showLoadFailed();
        }
    }

    @Override
    public void onGetUserInfoSuccess(UserInfo userInfo) {

    }

    @Override
    public void onGetPraiseSettingSuccess(int praiseSetting) {

    }

    @OnClick(R2.id.ll_feed_back)
    public void onLLFeedBackClick() {
        // Tapping the feedback entry row opens the form screen through FeedBackActivity.launch.
        FeedBackActivity.launch();
    }
    /**
     * When ObjectUtils.isEmpty(list) holds, returns true. With isPullDown it sets the adapter data and shows the
     * empty state; otherwise it disables pull-to-refresh.
     */
    private boolean handleEmptyList(List<ChatMessage> list, boolean isPullDown) {
        // ObjectUtils.isEmpty holds for a null list as well as an empty one.
        if (ObjectUtils.isEmpty(list)) {
            if (isPullDown) {
                adapter.setData(list);
                showEmpty();
            } else {
                refreshLayout.setEnableRefresh(false);
            }
            return true;
        }
        return false;

    }
    /**
     * The flag is the refresh flag echoed by the callbacks: a refresh finishes the refresh animation.
     */
    private void endRefresh(boolean loadMore) {
        if (loadMore){
            refreshLayout.finishRefresh();
        }
    }
}
