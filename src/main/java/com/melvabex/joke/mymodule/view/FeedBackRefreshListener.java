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
        // page and isRefresh are reset before the request, so every pull-to-refresh reloads from
        // page 0, as loadData does.
        fragment.page = 0;
        fragment.isRefresh = true;
        fragment.getPresenter().getFeedBackList(fragment.isRefresh,fragment.page);
    }
}
