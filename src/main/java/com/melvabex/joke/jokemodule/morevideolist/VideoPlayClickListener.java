/*
 * On a click, does nothing while the player is already playing. Otherwise it passes its position
 * and holder to the adapter's completeListener.onClickVideoPlay, which scrolls the item to the
 * centre line and plays it; without a listener nothing happens.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.view.View;

class VideoPlayClickListener implements View.OnClickListener {
    final JokeMoreVideoListAdapter adapter;
    final JokeMoreVideoPlayer player;
    final int position;
    final JokeMoreVideoHolder holder;

    VideoPlayClickListener(JokeMoreVideoListAdapter adapter, JokeMoreVideoPlayer player, int position, JokeMoreVideoHolder holder) {
        this.adapter = adapter;
        this.player = player;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (player.isPlaying()) return;

        if (adapter.completeListener != null) {
            adapter.completeListener.onClickVideoPlay(position, holder);
        }
    }
}
