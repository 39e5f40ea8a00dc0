/*
 * Offsets the fragment's scroll view against floating video size changes: each change dy scrolls
 * it by -dy. A growth of 30 px moves the scroll position 30 px toward the top.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.jokemodule.detail.widget.FloatVideoContainer;

class FloatVideoScrollListener implements FloatVideoContainer.FloatVideoSizeChangeListener {

    final JokeDetailFragment fragment;

    FloatVideoScrollListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onFloatVideoChange(int dy) {
        fragment.mScrollView.scrollBy(0, -dy);
    }
}
