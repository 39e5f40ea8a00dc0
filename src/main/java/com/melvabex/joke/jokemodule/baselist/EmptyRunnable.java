/*
 * A Runnable whose run does nothing; it only keeps a reference to the
 * VideoContainerPreDrawListener it was created with.
 */
package com.melvabex.joke.jokemodule.baselist;

class EmptyRunnable implements Runnable {
    final VideoContainerPreDrawListener videoContainerListener;

    EmptyRunnable(VideoContainerPreDrawListener videoContainerPreDrawListener) {
        this.videoContainerListener = videoContainerPreDrawListener;
    }

    @Override
    public void run() {
    }
}
