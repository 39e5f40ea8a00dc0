/*
 * Click handler that opens the small video player's speed dialog; it keeps only a reference to the
 * player.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

class SmallVideoPlayerClickListener implements View.OnClickListener {
    final SmallVideoPlayer player;

    SmallVideoPlayerClickListener(SmallVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.showSpeedDialog();
    }
}
