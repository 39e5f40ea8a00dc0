/*
 * Passes the refresh layout's preload callback to the fragment's loadMore, which asks the
 * presenter for the next page without refreshing.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.article;

import com.melvabex.joke.baselibrary.widget.refresh.OnPreLoadMoreListener;

class PreLoadMoreListener implements OnPreLoadMoreListener {
    final DynamicArticleListFragment fragment;

    PreLoadMoreListener(DynamicArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreLoadMore() {
        fragment.loadMore();
    }
}
