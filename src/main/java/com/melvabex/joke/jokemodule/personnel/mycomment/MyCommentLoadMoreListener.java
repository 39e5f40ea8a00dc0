/*
 * Bridges the refresh layout's load-more gesture to the fragment: each onLoadMore calls
 * fragment.loadMore() and ignores the RefreshLayout passed in.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class MyCommentLoadMoreListener implements OnLoadMoreListener {
    final MyCommentFragment fragment;

    MyCommentLoadMoreListener(MyCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.loadMore();
    }
}
