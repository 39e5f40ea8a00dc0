/*
 * Receives YouDaoInterstitial callbacks for the splash screen. Dismissal and failure both hand off
 * to goToMainActivity. A load shows the interstitial only if the activity's instance is ready and
 * the activity is not finishing. Back-press, click, confirm and shown events are only logged.
 */
package com.melvabex.joke.streamapp.splash;

import com.blankj.utilcode.util.LogUtils;
import com.youdao.sdk.nativeads.InterstitialAdListener;
import com.youdao.sdk.nativeads.NativeErrorCode;
import com.youdao.sdk.nativeads.YouDaoInterstitial;

class YouDaoAdListener implements InterstitialAdListener {
    final SplashActivity activity;

    YouDaoAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmDialogClicked(YouDaoInterstitial youDaoInterstitial) {
        LogUtils.d("onConfirmDialogClicked");
    }

    @Override
    public void onInterstitialBackPressed(YouDaoInterstitial youDaoInterstitial) {
        LogUtils.d("onInterstitialBackPressed");

    }

    @Override
    public void onInterstitialClicked(YouDaoInterstitial youDaoInterstitial) {
        LogUtils.d("onInterstitialClicked");

    }

    @Override
    public void onInterstitialDismissed(YouDaoInterstitial youDaoInterstitial) {
        LogUtils.d("onInterstitialDismissed");

        // Closing the interstitial is what moves the user on from the splash.
        activity.goToMainActivity();
    }

    @Override
    public void onInterstitialFailed(YouDaoInterstitial youDaoInterstitial, NativeErrorCode nativeErrorCode) {
        LogUtils.d("onInterstitialFailed,name:" + nativeErrorCode.name() + ",code：" + nativeErrorCode.getCode());
        // A failed load goes straight to the main screen with nothing shown.
        activity.goToMainActivity();
    }

    @Override
    public void onInterstitialLoaded(YouDaoInterstitial youDaoInterstitial) {
        LogUtils.d("onInterstitialLoaded");
        if (activity.youDaoInterstitial != null && activity.youDaoInterstitial.isReady() && !activity.isFinishing()) {
            // The pending interstitialTimeout is disposed before show, so it no longer fires while
            // the interstitial is on screen.
            if (activity.interstitialTimeout != null && !activity.interstitialTimeout.isDisposed()) {
                activity.interstitialTimeout.dispose();
            }
            activity.youDaoInterstitial.show();
        }
    }

    @Override
    public void onInterstitialShown(YouDaoInterstitial youDaoInterstitial) {
        LogUtils.d("onInterstitialShown");

    }
}
