/*
 * Reload listener for the empty view: each click fetches the holder's current retry task and runs
 * it, doing nothing when none is set.
 */
package com.melvabex.joke.baselibrary.base.a;

import android.view.View;

import com.billy.android.loading.Gloading;

class EmptyRetryListener implements View.OnClickListener {

    final DefaultGloadingAdapter fragment;
    final Gloading.Holder gloading;

    EmptyRetryListener(DefaultGloadingAdapter fragment, Gloading.Holder gloading) {
        this.fragment = fragment;
        this.gloading = gloading;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, not at construction, so a later withRetry takes effect.
        Runnable retryTask = gloading.getRetryTask();
        if (retryTask != null) {
            // 重试
            retryTask.run();
        }
    }
}
