/*
 * Runnable handed to the Gloading holder as its retry action; running it calls onRetry on the
 * owning BaseLoadingFragment.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

final class RetryRunnable implements Runnable {

    final BaseLoadingFragment fragment;

    RetryRunnable(BaseLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void run() {
        fragment.onRetry();
    }
}
