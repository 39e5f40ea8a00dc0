/*
 * Touch listener that consumes every touch while JokeDetailContainerFragment reports it was
 * recently opened. Returning false otherwise lets touches reach the view's own handling.
 */
package com.melvabex.joke.jokemodule.baselist;

import android.view.MotionEvent;
import android.view.View;

import com.melvabex.joke.jokemodule.detail.JokeDetailContainerFragment;

class DetailTouchBlockListener implements View.OnTouchListener {

    final JokeListFragment fragment;

    DetailTouchBlockListener(JokeListFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onTouch(View view, MotionEvent event) {
        return JokeDetailContainerFragment.isRecentlyOpened();
    }
}
