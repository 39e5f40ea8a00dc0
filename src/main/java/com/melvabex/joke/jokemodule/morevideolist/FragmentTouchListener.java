/*
 * Consumes every touch (returns true) while JokeDetailContainerFragment reports it was recently
 * opened. Otherwise it returns false, so the view handles the touch as usual.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.view.MotionEvent;
import android.view.View;

import com.melvabex.joke.jokemodule.detail.JokeDetailContainerFragment;

class FragmentTouchListener implements View.OnTouchListener {
    final MoreVideoFragment fragment;

    FragmentTouchListener(MoreVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (JokeDetailContainerFragment.isRecentlyOpened()) {
            return true;
        }
        return false;
    }

}
