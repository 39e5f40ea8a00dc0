/*
 * Handles taps on the splash skip text: rapid repeat taps are dropped, the skip is reported under
 * adSourceName, then control passes to goToMainActivity.
 */
package com.melvabex.joke.streamapp.splash;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.streamapp.EventReporter;

class SkipClickListener implements View.OnClickListener {
    final SplashActivity activity;

    SkipClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LogUtils.d("点击跳过");

        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // Cleared so that goToMainActivity's mainStarted guard does not return early for this tap.
        activity.mainStarted = false;
        EventReporter.reportAdSource583(activity.adSourceName);
        activity.goToMainActivity();
    }
}
