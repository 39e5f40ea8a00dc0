/*
 * Records the scroll direction in the fragment's scrollUpward flag and queues ScrollPostRunnable
 * on the RecyclerView. The queued runnable calls checkVisibleItems on a later main-loop turn. Each
 * scroll event is then also forwarded to the fragment's onScrolled.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import android.support.v7.widget.RecyclerView;

class FragmentScrollListener extends RecyclerView.OnScrollListener
{

    final SmallVideoFragment fragment;


    FragmentScrollListener(SmallVideoFragment smallvideofragment)
    {
        fragment = smallvideofragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerview, int i) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerview, int dx, int dy) {
        // A positive dy sets the flag and a negative dy clears it. A dy of 0 leaves the last
        // direction unchanged.
        if(dy > 0) {
            fragment.scrollUpward = true;
        } else if(dy < 0){
            fragment.scrollUpward = false;
        }

        fragment.mRecyclerView.post(new ScrollPostRunnable(this));
        fragment.onScrolled(recyclerview, dx, dy);
    }
}
