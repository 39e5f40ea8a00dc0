/*
 * Posted by VideoPlayCallback.playNextVideo to move on to the next video. It turns off the
 * fragment's auto-play controller, smooth-scrolls the list, starts the next holder playing and
 * hides its shadow.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvabex.joke.jokemodule.baselist.JokeListFragment;
import com.melvabex.joke.jokemodule.baselist.autoplay.IMoreVideoAutoPlayer;

class AutoPlayScrollRunnable implements Runnable {
    final VideoPlayCallback parent;
    /**
     * The next player's y coordinate on screen, not an adapter position.
     */
    final int position;
    final JokeMoreVideoPlayer player;
    final RecyclerView.ViewHolder holder;

    AutoPlayScrollRunnable(VideoPlayCallback parent, int position, JokeMoreVideoPlayer player,
           RecyclerView.ViewHolder holder) {
        this.parent = parent;
        this.position = position;
        this.player = player;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Auto-play stays off until ScrollIdleRunnable re-enables it once scrolling is idle. The
        // scroll is this y minus the callback's position plus half the player height; for example,
        // y 1200, position 0 and height 600 give 1500 pixels.
        parent.fragment.autoPlayController.setEnabled(false);
        ((JokeListFragment) parent.fragment).mRecycleView.smoothScrollBy(0,
                position - parent.position  + player.getHeight() / 2);
        ((IMoreVideoAutoPlayer) holder).autoPlay();
        ((IMoreVideoAutoPlayer) holder).getView().view_shadow.setVisibility(View.GONE);
    }

}
