/*
 * Receives Huawei splash ad callbacks: a successful load cancels the activity's Huawei timeout,
 * while dismissal or a load failure sends the user to the main screen. A failure is also reported
 * with its error code and an empty message.
 */
package com.melvabex.joke.streamapp.splash;

import com.blankj.utilcode.util.LogUtils;
import com.huawei.hms.ads.splash.SplashView;
import com.melvabex.joke.streamapp.EventReporter;

class HuaweiSplashListener extends SplashView.SplashAdLoadListener {

    final SplashActivity activity;

    HuaweiSplashListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        // 当广告关闭时会触发此方法。
        LogUtils.d(activity.TAG, "onAdDismissed");
        activity.goToMainActivity();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // 当广告位请求广告失败时，会触发此方法。
        LogUtils.d(activity.TAG, "onAdFailedToLoad"+" errorCode:" + errorCode);
        activity.goToMainActivity();
        EventReporter.reportAdDislike585(activity.adSourceName, errorCode, "");
    }

    @Override
    public void onAdLoaded() {
        // 当设备请求广告成功时，会触发此方法。
        LogUtils.d(activity.TAG, "onAdLoaded");
        // Only a successful load cancels the timeout; failures leave it running.
        activity.cancelHuaweiTimeout();
    }
}
