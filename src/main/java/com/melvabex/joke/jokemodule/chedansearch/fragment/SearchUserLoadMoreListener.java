/*
 * Load-more callback for SearchUserFragment's SmartRefreshLayout, holding the fragment directly.
 */
package com.melvabex.joke.jokemodule.chedansearch.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class SearchUserLoadMoreListener implements OnLoadMoreListener {
    final SearchUserFragment fragment;

    SearchUserLoadMoreListener(SearchUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Clearing refreshing first makes requestSearchUsers treat this as a next-page request
        // instead of a restart at page 0.
        fragment.refreshing = false;
        fragment.requestSearchUsers();
    }
}
