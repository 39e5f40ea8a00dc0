/*
 * Passes scroll events on to the fragment and records the last vertical direction. After each
 * scroll step it posts a ScrollCheckRunnable to report the visible items.
 */
package com.melvabex.joke.jokemodule.baselist;

import android.support.v7.widget.RecyclerView;

class JokeListScrollListener extends RecyclerView.OnScrollListener {

    final JokeListFragment fragment;

    JokeListScrollListener(JokeListFragment fragment) {
        this.fragment = fragment;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        this.fragment.onScrollStateChanged(recyclerView, newState);
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Scrolling toward the end sets reverseLayout to true and scrolling toward the start sets
        // it to false. A dy of zero keeps the previous value.
        if (dy > 0) {
            this.fragment.reverseLayout = true;
        } else if (dy < 0) {
            this.fragment.reverseLayout = false;
        }

        // Posting moves reportVisibleItems to a later pass of the main thread, after the current
        // scroll callback.
        this.fragment.mRecycleView.post(new ScrollCheckRunnable(this));
        this.fragment.onScrolled(recyclerView, dx, dy);
    }
}
