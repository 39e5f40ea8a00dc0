/*
 * Touch filter for the detail fragment that swallows touches while the fragment's video-animating
 * flag is set.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.MotionEvent;
import android.view.View;

class AnimatingTouchListener implements View.OnTouchListener {
    final JokeDetailFragment fragment;

    AnimatingTouchListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The flag is read on each touch; true consumes the event and false lets normal handling
        // continue.
        return fragment.isVideoAnimating;
    }
}
