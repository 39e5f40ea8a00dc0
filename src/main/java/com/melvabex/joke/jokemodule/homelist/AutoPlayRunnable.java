/*
 * Runnable posted after a dislike removal that calls autoPlay on the fragment held by the given
 * callback.
 */
package com.melvabex.joke.jokemodule.homelist;

class AutoPlayRunnable implements Runnable {
    final AdDislikeCallback callback;

    AutoPlayRunnable(AdDislikeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.autoPlay();
    }
}
