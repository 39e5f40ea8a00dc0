package com.melvabex.joke.message.dialog;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Load-more keeps the current page counter, while refresh resets it to 0 and replaces the rows.
 */
class RefreshLoadMoreListener implements OnRefreshLoadMoreListener {
    final InteractMessageListDialogFragment fragment;

    RefreshLoadMoreListener(InteractMessageListDialogFragment interactMessageListDialogFragment) {
        this.fragment = interactMessageListDialogFragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.fragment.loadMessages(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.fragment.loadMessages(true);
    }
}
