/*
 * Child-attach listener for the list's RecyclerView. Each row view that attaches to the window is
 * handed to the fragment's updateCustomAd, and detachment is ignored.
 */
package com.melvabex.joke.jokemodule.baselist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class JokeListAttachListener implements RecyclerView.OnChildAttachStateChangeListener {

    final JokeListFragment fragment;

    JokeListAttachListener(JokeListFragment fragment) {
        this.fragment = fragment;
    }

    public void onChildViewAttachedToWindow(View view) {
        this.fragment.updateCustomAd(view);
    }

    public void onChildViewDetachedFromWindow(View view) {
    }
}
