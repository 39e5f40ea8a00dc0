/*
 * Receives JD splash ad callbacks for SplashActivity. A rendered view is stored in adView and
 * handed to the activity for display. Exposure hides the skip view, recolours the splash container
 * and reports the impression, and a click is reported with ad details. Dismissal and load or
 * render failures all go to the main screen, but only a load failure is reported.
 */
package com.melvabex.joke.streamapp.splash;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.jd.ad.sdk.imp.JadListener;
import com.melvabex.joke.baselibrary.utils.AdInfoExtractor;
import com.melvabex.joke.streamapp.EventReporter;
import com.melvabex.joke.streamapp.R;

class JadSplashListener implements JadListener {

    final SplashActivity activity;

    JadSplashListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        LogUtils.d(activity.TAG, "SplashAd Clicked");
        EventReporter.reportAdSourceDesc582(activity.adSourceName, AdInfoExtractor.getInstance().getJadSplashAdInfo(activity.jdSplashAd));
    }

    @Override
    public void onAdDismissed() {
        LogUtils.d(activity.TAG, "SplashAd Dismissed");
        activity.goToMainActivity();
    }

    @Override
    public void onAdLoadFailed(int i, String s) {
        LogUtils.d(activity.TAG, "SplashAd Load Failed：code："+i+",error:"+s);
        activity.goToMainActivity();
        EventReporter.reportAdDislike585(activity.adSourceName, i, s);
    }

    @Override
    public void onAdRenderFailed(int i, String s) {
        LogUtils.d(activity.TAG, "SplashAd Render Failed");
        activity.goToMainActivity();
    }

    @Override
    public void onAdExposure() {
        LogUtils.d(activity.TAG, "SplashAd Exposure Success");
        // This listener never starts the activity's skip countdown; leaving the ad relies on
        // onAdDismissed or a failure callback.
        SplashActivity.callShowSkipView(activity, View.GONE);
        activity.splashContainer.setBackgroundColor(activity.getResources().getColor(R.color.app_bg_color3));
        EventReporter.reportAdSourceDesc581(activity.adSourceName, AdInfoExtractor.getInstance().getJadSplashAdInfo(activity.jdSplashAd));
    }

    @Override
    public void onAdLoadSuccess() {
        LogUtils.d(activity.TAG, "onAdLoadSuccess");
        // Both the ad and its extra data are null-checked before the price is read, and the price
        // is only logged.
        if (activity.jdSplashAd != null && activity.jdSplashAd.getJadExtra() != null) {
            int price = activity.jdSplashAd.getJadExtra().getPrice();
            LogUtils.d(activity.TAG, "SplashAd Load price is "+price);
        }
    }

    @Override
    public void onAdRenderSuccess(View view) {
        // adView is stored before the check below, so it is set even when the activity is
        // finishing and the view is never shown.
        activity.adView = view;
        LogUtils.d(activity.TAG, "SplashAd Render Success");
        if (activity.isFinishing() || view == null) {
            return;
        }
        SplashActivity.callShowAdView(activity, view);
    }
}
