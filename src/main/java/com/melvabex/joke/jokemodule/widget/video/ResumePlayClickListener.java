/*
 * Dialog button handler that closes the dialog, restarts playback through the player's start
 * logic, and then turns the next-auto-play flag on.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.content.DialogInterface;

class ResumePlayClickListener implements DialogInterface.OnClickListener {
    final JokeVideoPlayer player;

    ResumePlayClickListener(JokeVideoPlayer jokeVideoPlayer) {
        this.player = jokeVideoPlayer;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.player.startPlayLogic();
        // Static setter, so the flag is set on the class, not on this player.
        JokeVideoPlayer.setNextAutoPlay(true);
    }
}
