/*
 * Forwards a click on its view to the player's clickStartIcon, so that view behaves like the
 * player's own start icon.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.view.View;

class StartIconClickListener implements View.OnClickListener {
    final JokeMoreVideoPlayer player;

    StartIconClickListener(JokeMoreVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.clickStartIcon();
    }
}
