package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

/**
 * Forwards any click on the attached view to the player's clickStartIcon.
 */
class StartIconClickListener2 implements View.OnClickListener {
    final JokeVideoPlayer jokeVideoPlayer;

    StartIconClickListener2(JokeVideoPlayer jokeVideoPlayer) {
        this.jokeVideoPlayer = jokeVideoPlayer;
    }

    @Override
    public void onClick(View v) {
        jokeVideoPlayer.clickStartIcon();
    }
}
