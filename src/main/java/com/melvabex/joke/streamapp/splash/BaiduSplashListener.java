/*
 * Receives the Baidu splash SDK's callbacks for SplashActivity, reading the activity's tag, ad
 * source name and baiduSplashAd fields. A click or a successful showing is reported through
 * EventReporter with ad details taken from baiduSplashAd. A load failure is reported with code 0
 * and the SDK's reason, then the user is sent on to the main screen.
 */
package com.melvabex.joke.streamapp.splash;

import com.baidu.mobads.SplashLpCloseListener;
import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.utils.AdInfoExtractor;
import com.melvabex.joke.streamapp.EventReporter;

class BaiduSplashListener implements SplashLpCloseListener {

    final SplashActivity activity;

    BaiduSplashListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClick() {
        LogUtils.d(activity.TAG, "onAdClick");
        EventReporter.reportAdSourceDesc582(activity.adSourceName, AdInfoExtractor.getInstance().getBaiduSplashAdInfo(activity.baiduSplashAd));
    }

    @Override
    public void onADLoaded() {
        LogUtils.d(activity.TAG, "onADLoaded");
    }

    @Override
    public void onAdDismissed() {
        LogUtils.d(activity.TAG, "onAdDismissed");
    }

    @Override
    public void onAdFailed(String reason) {
        //开屏广告请求失败
        LogUtils.eTag(activity.TAG, "onADLoaded："+reason);
        EventReporter.reportAdDislike585(activity.adSourceName, 0, reason);
        activity.goToMainActivity();
    }

    @Override
    public void onAdPresent() {
        //开屏广告展示成功
        LogUtils.d(activity.TAG, "onAdPresent");
        EventReporter.reportAdSourceDesc581(activity.adSourceName, AdInfoExtractor.getInstance().getBaiduSplashAdInfo(activity.baiduSplashAd));
        // The activity's skip countdown starts only once the ad is actually on screen, not when it
        // loads.
        SplashActivity.callStartSkipCountDown(activity, false);
    }

    @Override
    public void onLpClosed() {
        //落地页关闭
        LogUtils.d(activity.TAG, "onLpClosed");
    }
}
