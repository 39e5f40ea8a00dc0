/*
 * Pre-load trigger from the custom refresh layout. It makes the same requestSmallVideoList(false)
 * call as LoadMoreListener, so both paths share one request.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import com.melvabex.joke.baselibrary.widget.refresh.OnPreLoadMoreListener;

class PreLoadMoreListener implements OnPreLoadMoreListener
{

    final SmallVideoFragment fragment;

    PreLoadMoreListener(SmallVideoFragment smallvideofragment)
    {
        this.fragment = smallvideofragment;
    }
    @Override
    public void onPreLoadMore()
    {
        fragment.requestSmallVideoList(false);
    }
}
