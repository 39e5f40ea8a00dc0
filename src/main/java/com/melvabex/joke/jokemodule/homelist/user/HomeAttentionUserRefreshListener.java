/*
 * Connects SmartRefreshLayout gestures to the presenter: refresh and load-more both rerun
 * loadData, and only refresh also calls EventReporter.reportEvent575.
 */
package com.melvabex.joke.jokemodule.homelist.user;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class HomeAttentionUserRefreshListener implements OnRefreshLoadMoreListener {
    final HomeAttentionUserFragment fragment;

    HomeAttentionUserRefreshListener(HomeAttentionUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Reached only if the fragment enables load-more, which initData turns off.
        fragment.getPresenter().loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.getPresenter().loadData();
        EventReporter.reportEvent575();
    }
}
