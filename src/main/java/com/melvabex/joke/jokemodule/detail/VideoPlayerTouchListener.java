/*
 * On each touch-down on the video player, stops any fling in progress in the player's container.
 * It returns false, so the touch is not consumed and still reaches the player.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.MotionEvent;
import android.view.View;

class VideoPlayerTouchListener implements View.OnTouchListener {

    final JokeDetailFragment fragment;

    VideoPlayerTouchListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.mVideoPlayerContainer.stopFling();
        }
        return false;
    }
}
