/*
 * Handles each countdown tick for the splash screen: it updates the skip label while time remains
 * and, at zero, marks the countdown done and leaves unless the activity is paused.
 */
package com.melvabex.joke.streamapp.splash;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melvabex.joke.streamapp.R;

import io.reactivex.functions.Consumer;

class CountdownConsumer implements Consumer<Long> {

    final SplashActivity activity;
    final int countdownSeconds;

    CountdownConsumer(SplashActivity activity, int countdownSeconds) {
        this.activity = activity;
        this.countdownSeconds = countdownSeconds;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        LogUtils.d("aLong:" + aLong);
        // With countdownSeconds 5, ticks 0 to 3 show 4 down to 1, and tick 4 gives 0 and ends the
        // countdown.
        long time = countdownSeconds - aLong - 1;
        if (time > 0) {
            activity.downloadFinished = false;
            activity.skipText.setText(StringUtils.getString(R.string.skip_splash, time));
        } else {
            activity.downloadFinished = true;
            // When paused, downloadFinished stays true, so DownloadDialogDismissListener can
            // navigate once the dialog closes.
            if (activity.paused) {
                // 点击了广告，这边等待用户返回之后再跳转
            } else {
                activity.goToMainActivity();
            }
        }
    }
}
