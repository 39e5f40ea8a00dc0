/*
 * Posted 400 ms late by VideoPlayCallback.exitFullScreenNextPlay after leaving fullscreen. It
 * disables auto-play, scrolls the next player into place, calls autoPlay on its holder and hides
 * that holder's shadow.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvabex.joke.jokemodule.baselist.JokeListFragment;
import com.melvabex.joke.jokemodule.baselist.autoplay.IMoreVideoAutoPlayer;

class AutoPlayScrollTask implements Runnable {
    final VideoPlayCallback parent;
    /**
     * Screen y of the next player, used as a pixel offset.
     */
    final int position;
    final JokeMoreVideoPlayer player;
    final RecyclerView.ViewHolder holder;

    AutoPlayScrollTask(VideoPlayCallback parent, int position, JokeMoreVideoPlayer player, RecyclerView.ViewHolder holder) {
        this.parent = parent;
        this.position = position;
        this.player = player;
        this.holder = holder;
    }

    @Override
    public void run() {
        // The scroll distance is y minus the callback's position plus half the player height;
        // auto-play stays off until the scroll goes idle.
        parent.fragment.autoPlayController.setEnabled(false);
        ((JokeListFragment) parent.fragment).mRecycleView.smoothScrollBy(0,
                position - parent.position  + player.getHeight() / 2);
        ((IMoreVideoAutoPlayer) holder).autoPlay();
        ((IMoreVideoAutoPlayer) holder).getView().view_shadow.setVisibility(View.GONE);
    }

}
