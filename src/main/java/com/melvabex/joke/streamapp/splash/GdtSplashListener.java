/*
 * Receives GDT splash ad callbacks for SplashActivity. Loading attaches a download confirmation
 * handler to gdtSplashAd. Showing starts the skip countdown and reports the impression, and a
 * click is reported with ad details. A no-fill error is reported with its code and message before
 * moving on to the main screen, while dismissal, exposure and ticks only log or do nothing.
 */
package com.melvabex.joke.streamapp.splash;

import com.blankj.utilcode.util.LogUtils;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.melvabex.joke.baselibrary.utils.AdInfoExtractor;
import com.melvabex.joke.streamapp.EventReporter;

class GdtSplashListener implements SplashADListener {

    final SplashActivity activity;

    GdtSplashListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onADClicked() {
        LogUtils.d(activity.TAG, "onADClicked");
        EventReporter.reportAdSourceDesc582(activity.adSourceName, AdInfoExtractor.getInstance().getGdtSplashAdInfo(activity.gdtSplashAd));
    }

    @Override
    public void onADDismissed() {
        LogUtils.d(activity.TAG, "onADDismissed");
    }

    @Override
    public void onADExposure() {
        LogUtils.d(activity.TAG, "onADExposure");
    }

    @Override
    public void onADLoaded(long l) {
        LogUtils.d(activity.TAG, "onADLoaded");
        // Set on each load, so downloads started from this ad are confirmed through
        // DownloadConfirmHandler, which also pauses the splash flow.
        activity.gdtSplashAd.setDownloadConfirmListener(new DownloadConfirmHandler(this));
    }

    @Override
    public void onADPresent() {
        // Passes true here, where the Baidu and TT listeners pass false.
        SplashActivity.callStartSkipCountDown(activity, true);
        LogUtils.d(activity.TAG, "优亮汇onADPresent");
        EventReporter.reportAdSourceDesc581(activity.adSourceName, AdInfoExtractor.getInstance().getGdtSplashAdInfo(activity.gdtSplashAd));
    }

    @Override
    public void onADTick(long l) {
    }

    @Override
    public void onNoAD(AdError adError) {
        LogUtils.eTag(activity.TAG, "onNoAD  Msg："+adError.getErrorMsg()+",code："+adError.getErrorCode());
        EventReporter.reportAdDislike585(activity.adSourceName, adError.getErrorCode(), adError.getErrorMsg());
        activity.goToMainActivity();
    }
}
