/*
 * Pull-to-refresh callback that calls requestSmallVideoList(true). It is the only listener here
 * that passes true, and AutoPlayListener turns this gesture on and off.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class RefreshListener
        implements OnRefreshListener {
    final SmallVideoFragment fragment;

    RefreshListener(SmallVideoFragment smallvideofragment) {
        fragment = smallvideofragment;
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        fragment.requestSmallVideoList(true);
    }
}
