/*
 * Click listener that opens the player's speed dialog and then hides the player's overlay widgets.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

class HideWidgetsClickListener implements View.OnClickListener {
    final JokeVideoPlayer jokeVideoPlayer;

    HideWidgetsClickListener(JokeVideoPlayer jokeVideoPlayer) {this.jokeVideoPlayer = jokeVideoPlayer;}

    @Override
    public void onClick(View v) {
        jokeVideoPlayer.showSpeedDialog();

        jokeVideoPlayer.hideAllWidget();
    }
}
