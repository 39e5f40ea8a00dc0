/*
 * Watches the list's scroll state. When it becomes 0 (RecyclerView.SCROLL_STATE_IDLE), it posts a
 * ScrollIdleRunnable so auto-play is turned back on after the code that disabled it has scrolled.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.support.v7.widget.RecyclerView;

import com.melvabex.joke.jokemodule.baselist.JokeListFragment;

class ScrollStateListener extends RecyclerView.OnScrollListener {
    final MoreVideoFragment fragment;

    ScrollStateListener(MoreVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        //滑动停止后重新启用
        if (newState == 0) {
            ((JokeListFragment) fragment).mRecycleView.post(new ScrollIdleRunnable(this));
        }
    }
}
