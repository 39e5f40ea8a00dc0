/*
 * Runnable that reloads the fragment's detail data and then clears isRestoring, so the flag stays
 * set until initDetailData returns.
 */
package com.melvabex.joke.jokemodule.detail;

class DeferredRefreshRunnable implements Runnable {
    final JokeDetailFragment fragment;

    DeferredRefreshRunnable(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.initDetailData();
        this.fragment.isRestoring = false;
    }
}
