/*
 * Dismiss listener that turns auto-play-next back on for the fragment's video player when a dialog
 * closes. With no player, dismissal has no effect.
 */
package com.melvabex.joke.jokemodule.detail;

import android.content.DialogInterface;

import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

class ReenableAutoNextOnDismiss implements DialogInterface.OnDismissListener {
    final JokeDetailFragment fragment;

    ReenableAutoNextOnDismiss(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        JokeVideoPlayer jokeVideoPlayer = this.fragment.mVideoPlayer;
        if (jokeVideoPlayer != null) {
            jokeVideoPlayer.getAutoPlayNextView().setAutoNextEnable(true);
        }
    }
}
