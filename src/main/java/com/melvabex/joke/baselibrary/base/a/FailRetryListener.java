package com.melvabex.joke.baselibrary.base.a;

import android.view.View;

import com.billy.android.loading.Gloading;

/**
 * Click listener for the failed view that runs the runnable from gloading.getRetryTask(), and does nothing
 * when it is null.
 */
class FailRetryListener implements View.OnClickListener {

    final DefaultGloadingAdapter fragment;
    final Gloading.Holder gloading;

    FailRetryListener(DefaultGloadingAdapter fragment, Gloading.Holder gloading) {
        this.fragment = fragment;
        this.gloading = gloading;
    }

    @Override
    public void onClick(View v) {
        Runnable retryTask = gloading.getRetryTask();
        if (retryTask != null) {
            // 重试
            retryTask.run();
        }
    }
}
