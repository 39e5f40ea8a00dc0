/*
 * Pull-down handler that reloads from the first page. It passes a null cursor with isRefresh true,
 * so a successful result replaces the adapter data.
 */
package com.melvabex.joke.jokemodule.attention_more;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新监听
 */
class RefreshListener implements OnRefreshListener {

    final AttentionMoreFragment fragment;

    RefreshListener(AttentionMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.loadArticles(null, true);
    }
}
