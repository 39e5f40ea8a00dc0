/*
 * Runnable handed to the loading service that calls onRetry on its activity.
 */
package com.melvabex.joke.baselibrary.base;

/**
 * 重试Runnable
 */
class RetryRunnable implements Runnable {
    final BaseActivity activity;

    RetryRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onRetry();
    }
}
