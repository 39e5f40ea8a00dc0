/*
 * Behaves like the other dismiss listener: closing the dialog turns auto-play-next back on for the
 * fragment's player, read at dismiss time, if one exists.
 */
package com.melvabex.joke.jokemodule.detail;

import android.content.DialogInterface;

import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

class ReenableAutoNextOnDismissSecond implements DialogInterface.OnDismissListener {
    final JokeDetailFragment fragment;

    ReenableAutoNextOnDismissSecond(JokeDetailFragment fragment) {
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
