/*
 * Runnable that puts the fragment's activity into full screen through ScreenUtils. It skips the
 * call when the activity is null, finishing or destroyed, or when the fragment reports that it is
 * leaving.
 */
package com.melvabex.joke.jokemodule.detail;

import com.blankj.utilcode.util.ScreenUtils;
import com.melvabex.joke.baselibrary.utils.ActivityUtils;

class ActivityCheckRunnable implements Runnable {
    final JokeDetailFragment fragment;

    ActivityCheckRunnable(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.activity == null || this.fragment.activity.isFinishing() || this.fragment.isLeaving() || ActivityUtils.isDestroyed(this.fragment.activity)) {
            return;
        }
        ScreenUtils.setFullScreen(this.fragment.activity);
    }
}
