/*
 * Runs the video enter animation once, on the first pre-draw of the player container, when its
 * layout sizes are known.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.ViewTreeObserver;

class VideoLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    final JokeDetailFragment fragment;

    VideoLayoutListener(JokeDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // android.view.ViewTreeObserver$OnPreDrawListener
    public boolean onPreDraw() {
        // The listener removes itself first, so later frames do not start the animation again.
        // Returning true lets this frame draw.
        this.fragment.mVideoPlayerContainer.getViewTreeObserver().removeOnPreDrawListener(((ViewTreeObserver.OnPreDrawListener)this));
        this.fragment.startVideoEnterAnimation();
        return true;
    }
}
