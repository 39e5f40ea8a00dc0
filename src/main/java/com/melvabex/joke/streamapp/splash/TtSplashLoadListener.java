/*
 * Receives the TT splash load result for SplashActivity. On success it shows the ad view inside
 * the activity and starts the app's own countdown. It then attaches the interaction listener and,
 * for download ads, a download listener. An error or a timeout is reported and sends the user to
 * the main screen.
 */
package com.melvabex.joke.streamapp.splash;

import android.support.annotation.MainThread;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.melvabex.joke.baselibrary.utils.AdInfoExtractor;
import com.melvabex.joke.streamapp.EventReporter;

class TtSplashLoadListener implements TTAdNative.SplashAdListener {

    final SplashActivity activity;

    TtSplashLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @MainThread
    @Override
    public void onError(int code, String message) {
        //请求广告失败
        LogUtils.eTag(activity.TAG, "code："+code+",message:"+message);
        EventReporter.reportAdDislike585(activity.adSourceName, code, message);
        activity.goToMainActivity();
    }

    @MainThread
    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        View adView = ad.getSplashView();
        // The SDK's own countdown is turned off because the activity runs its own skip countdown,
        // started below.
        ad.setNotAllowSdkCountdown();
        //广告数据加载成功
        if (activity.splashContainer == null || activity.isFinishing()) {
            activity.goToMainActivity();
        } else {
            SplashActivity.callShowAdView(activity, adView);
            SplashActivity.callStartSkipCountDown(activity, false);
            LogUtils.d(AdInfoExtractor.getInstance().getSplashAdInfo(ad));
        }


        //设置SplashView的交互监听器
        ad.setSplashInteractionListener(new SplashAdInteractionListener(this, ad));
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setDownloadListener(new StateUpdateTask(this));
        }
    }

    @MainThread
    @Override
    public void onTimeout() {
        //广告超时
        LogUtils.eTag(activity.TAG, "onTimeout");
        // A timeout uses its own report, separate from the error report in onError.
        EventReporter.reportAdSource584(activity.adSourceName);
        activity.goToMainActivity();
    }
}
