/*
 * Bridges the refresh layout's pull-to-refresh gesture to the fragment: each onRefresh calls
 * fragment.reloadData() without touching the RefreshLayout argument.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MyCommentRefreshListener implements OnRefreshListener {
    final MyCommentFragment fragment;

    MyCommentRefreshListener(MyCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.reloadData();
    }
}
