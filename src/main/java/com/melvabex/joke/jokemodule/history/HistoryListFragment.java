/*
 * Shows the user's watch history list on top of JokeListFragment. initData shows the loading view,
 * starts a refresh load through the presenter and connects the top bar's right button to the
 * clear-history flow. onPreLoadMore asks the presenter for the next page. The presenter it uses is
 * set by HistoryListActivity in onFragmentReady.
 */
package com.melvabex.joke.jokemodule.history;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melvabex.joke.baselibrary.utils.StatusBarHelper;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.baselibrary.widget.refresh.MyMaterialHeader;
import com.melvabex.joke.baselibrary.widget.refresh.OnPreLoadMoreListener;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment;

public class HistoryListFragment extends JokeListFragment<HistoryContract.Presenter> implements HistoryContract.View, OnPreLoadMoreListener {
    @BindView(R2.id.ll_root)
    LinearLayout llRoot;
    @BindView(R2.id.fl_gloading_container)
    FrameLayout mFlGloadingContainer;
    @BindView(R2.id.topbar)
    Topbar mTopBar;

    /**
     * Returns a new fragment with no arguments; HistoryListActivity.createFragment uses it.
     */
    public static HistoryListFragment computeTopOffset() {
        return new HistoryListFragment();
    }

    private void initRefreshHeader() {
        mSmartRefreshLayout.setRefreshHeader(new MyMaterialHeader(getContext()));
    }

    @Override
    protected View getEmptyView() {
        return View.inflate(getContext(), R.layout.joke_history_list_empty, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_fragment_history;
    }

    @Override
    protected View getLoadingRoot() {
        return mFlGloadingContainer;
    }

    @Override
    public void onPreLoadMore() {
        getPresenter().loadData(false);
    }

    @Override
    protected String getEventTag() {
        return "观看历史";
    }

    @Override
    protected void initAdapter() {
        // The adapter is built only once. A later call keeps the existing adapter and its
        // listeners, and only applies setAutoPlay(false) again.
        if (adapter == null) {
            adapter = new HistoryListAdapter(getActivity(), this);
            adapter.setListener(this);
            adapter.setDislikeListener(this);
            mRecycleView.setAdapter(adapter);
        }
        adapter.setAutoPlay(false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarHelper.getInstance().setTitleBarMargin(llRoot);
        // The loading view goes up before the first refresh load, whose result reaches this view
        // through HistoryListObserver as data, the empty view or the failed view.
        showLoading();
        getPresenter().loadData(true);

        mTopBar.setOnClickTopbarRightListener(new ClearHistoryClickListener(this));

        initRefreshHeader();
        EventReporter.reportEvent531();
    }

    @Override
    protected boolean canSaveHistory() {
        return false;
    }
}
