/*
 * Forwards the refresh layout's load-more gesture to the comment fragment. The fragment then asks
 * its presenter for the next page.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.comment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Holds the fragment that receives the call. The listener is set up in the fragment's initView.
 */
class CommentLoadMoreListener implements OnLoadMoreListener {
    final DynamicCommentListFragment fragment;

    CommentLoadMoreListener(DynamicCommentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.loadMore();
    }
}
