/*
 * Click handler that sends the fragment's video player into window fullscreen on the fragment's
 * activity, with the fixed flag arguments false and true.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

class FullscreenClickListener implements View.OnClickListener {

    final JokeDetailFragment fragment;

    FullscreenClickListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.mVideoPlayer.startWindowFullscreen(fragment.activity, false, true);
    }
}
