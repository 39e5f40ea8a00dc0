/*
 * Click listener for the full-screen replay view that restarts playback by delegating to the
 * player's clickStartIcon.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

class FullReplayClickListener implements View.OnClickListener {
    final JokeVideoPlayer jokeVideoPlayer;

    FullReplayClickListener(JokeVideoPlayer jokeVideoPlayer) {
        this.jokeVideoPlayer = jokeVideoPlayer;
    }

    @Override
    public void onClick(View v) {
        jokeVideoPlayer.clickStartIcon();
    }
}
