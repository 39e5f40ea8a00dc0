/*
 * Reacts to display events from the Huawei SplashView. When the ad appears, it switches
 * SplashActivity to ad layout with its own skip text hidden. Both the show and the click are
 * reported through EventReporter with adSourceName and details read from huaweiSplashView.
 */
package com.melvabex.joke.streamapp.splash;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.melvabex.joke.baselibrary.utils.AdInfoExtractor;
import com.melvabex.joke.streamapp.EventReporter;

class HuaweiSplashDisplayListener extends SplashAdDisplayListener {

    final SplashActivity activity;

    HuaweiSplashDisplayListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClick() {
        super.onAdClick();
        LogUtils.d(activity.TAG, new Object[]{"onAdClick"});

        EventReporter.reportAdSourceDesc582(activity.adSourceName, AdInfoExtractor.getInstance().getHuaweiSplashAdInfo(activity.huaweiSplashView));
    }

    @Override
    public void onAdShowed() {
        super.onAdShowed();
        // GONE still goes through showSkipView, so adShowing is set and the logo bar appears; only
        // the activity's skip text stays hidden.
        SplashActivity.callShowSkipView(activity, View.GONE);
        LogUtils.d(activity.TAG, new Object[]{"onAdShowed"});

        EventReporter.reportAdSourceDesc581(activity.adSourceName, AdInfoExtractor.getInstance().getHuaweiSplashAdInfo(activity.huaweiSplashView));
    }

}
