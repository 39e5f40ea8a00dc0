/*
 * Pull-up handler that requests the next page. It passes the fragment's last creation-time cursor
 * with isRefresh false, so a successful result is appended.
 */
package com.melvabex.joke.jokemodule.attention_more;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 上拉加载监听
 */
class LoadMoreListener implements OnLoadMoreListener {

    final AttentionMoreFragment fragment;

    LoadMoreListener(AttentionMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // getLastCreateTime may return null, and that null is passed on unchanged.
        fragment.loadArticles(fragment.getLastCreateTime(), false);
    }
}
