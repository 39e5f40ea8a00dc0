/*
 * Touch listener that consumes every touch on its view, whatever the fragment's state.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener
{
    final JokeDetailFragment fragment;

    ConsumeTouchListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Always true, so the view's own touch and click handling never runs for these events.
        return true;
    }
}
