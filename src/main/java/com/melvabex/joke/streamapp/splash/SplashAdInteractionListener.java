/*
 * Handles interaction callbacks for one loaded TT splash ad, held together with the
 * TtSplashLoadListener that created it so it can reach SplashActivity. Showing and clicking are
 * reported with details read from that ad. Skipping, or the ad's own countdown ending, sends the
 * user to the main screen.
 */
package com.melvabex.joke.streamapp.splash;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.melvabex.joke.baselibrary.utils.AdInfoExtractor;
import com.melvabex.joke.streamapp.EventReporter;

class SplashAdInteractionListener implements TTSplashAd.AdInteractionListener {

    final TtSplashLoadListener listener;
    final TTSplashAd splashAd;

    SplashAdInteractionListener(TtSplashLoadListener listener, TTSplashAd splashAd) {
        this.listener = listener;
        this.splashAd = splashAd;
    }

    @Override
    public void onAdClicked(View view, int type) {
        //广告被点击
        String adInfo = AdInfoExtractor.getInstance().getSplashAdInfo(splashAd);
        EventReporter.reportAdSourceDesc582(listener.activity.adSourceName, adInfo);
        // A click pauses the activity, so when the app countdown hits zero, CountdownConsumer
        // waits instead of navigating.
        listener.activity.paused = true;
        LogUtils.d("onAdClicked type : " + type);
    }

    @Override
    public void onAdShow(View view, int type) {
        String adInfo = AdInfoExtractor.getInstance().getSplashAdInfo(splashAd);
        EventReporter.reportAdSourceDesc581(listener.activity.adSourceName, adInfo);
        //广告展示
    }

    @Override
    public void onAdSkip() {
        listener.activity.goToMainActivity();
        //广告跳过
    }

    @Override
    public void onAdTimeOver() {
        //广告倒计时结束
        listener.activity.goToMainActivity();
    }
}
