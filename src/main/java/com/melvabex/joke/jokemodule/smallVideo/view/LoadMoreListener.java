/*
 * Load-more callback for the refresh layout. Each load-more gesture calls
 * requestSmallVideoList(false), the same call PreLoadMoreListener makes, while RefreshListener
 * passes true.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LoadMoreListener
        implements OnLoadMoreListener {

    LoadMoreListener(SmallVideoFragment smallvideofragment)
    {
        fragment = smallvideofragment;
    }




    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        fragment.requestSmallVideoList(false);
    }

    final SmallVideoFragment fragment;

}
