package com.melvabex.joke.mymodule.view;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class FeedBackRefreshListener implements OnRefreshListener {
    final FeedBackListFragment fragment;

    FeedBackRefreshListener(FeedBackListFragment feedBackListFragment) {
        fragment = feedBackListFragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // isRefresh is reset to false before the request, so every pull-to-refresh asks the
        // presenter with false and the current page.
        fragment.isRefresh = false;
        fragment.getPresenter().getFeedBackList(fragment.isRefresh,fragment.page);
    }
}
