/*
 * Runnable that runs the fragment's exposure check, so the check can be posted to a view with a
 * delay.
 */
package com.melvabex.joke.jokemodule.recommend;

class RecommendExposureRunnable implements Runnable {
    final RecommendVideoFragment fragment;

    RecommendExposureRunnable(RecommendVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.uploadExposureLog();
    }
}
