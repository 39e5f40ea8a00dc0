/*
 * Runs when loadHuaweiAd's 4000 ms timer fires, unless cancelHuaweiTimeout disposed it first: it
 * leaves for the main screen and reports the timeout under adSourceName.
 */
package com.melvabex.joke.streamapp.splash;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.streamapp.EventReporter;

import io.reactivex.functions.Consumer;

class HuaweiTimeoutConsumer implements Consumer<Long> {
    final SplashActivity activity;

    HuaweiTimeoutConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        LogUtils.d(activity.TAG, new Object[]{"华为广告加载超时"});
        activity.goToMainActivity();
        EventReporter.reportAdSource584(activity.adSourceName);
    }
}
