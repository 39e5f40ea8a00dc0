/*
 * Links SmartRefreshLayout gestures to the presenter. Load-more asks for the next page with
 * refresh false, and pull-to-refresh asks for a reload with refresh true.
 */
package com.melvabex.joke.jokemodule.baselist;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class JokeListRefreshListener implements OnRefreshLoadMoreListener {

    final JokeListFragment fragment;

    JokeListRefreshListener(JokeListFragment fragment) {
        this.fragment = fragment;
    }


    public void onLoadMore(@NonNull RefreshLayout layout) {
        ((JokeListContract.Presenter) this.fragment.getPresenter()).loadData(false);
    }

    public void onRefresh(@NonNull RefreshLayout layout) {
        // The flag and the start time are recorded before loadData is called, so they are already
        // set once the load is under way.
        this.fragment.isPullRefreshing = true;
        this.fragment.pullRefreshTime = System.currentTimeMillis();
        ((JokeListContract.Presenter)this.fragment.getPresenter()).loadData(true);
    }
}
