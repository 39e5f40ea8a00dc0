/*
 * Click handler that clears the player's keep-screen-on flag, but only when the player's
 * checkNetworkAsync call returns true.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

class CommentVideoPauseListener implements View.OnClickListener {
    final CommentVideoPlayer player;

    CommentVideoPauseListener(CommentVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        if (player.checkNetworkAsync()) {
            player.clearKeepScreenOn();
        }
    }
}
