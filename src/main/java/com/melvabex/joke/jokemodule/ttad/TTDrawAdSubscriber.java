/*
 * Starts a draw-feed express ad load when an RxJava Observable is subscribed. The slot is sized to
 * the full app screen height in dp, and the result goes through TTDrawLoadListener to the emitter.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class TTDrawAdSubscriber implements ObservableOnSubscribe<List<TTNativeExpressAd>> {
    final TtAdFetchUtil manager;
    final String posId;
    final int adCount;
    final LoadAdCallBack callback;

    TTDrawAdSubscriber(TtAdFetchUtil manager, String posId, int adCount, LoadAdCallBack callBack) {
        this.manager = manager;
        this.posId = posId;
        this.adCount = adCount;
        this.callback = callBack;
    }

    @Override
    public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<TTNativeExpressAd>> emitter) {
        // Logs the subscribing thread, which depends on the scheduler the caller chose.
        LogUtils.d(manager.tag, "当前线程" + Thread.currentThread().getName());
        // The SDK gets the activity that is on top at subscription time, and adCount passes
        // straight into buildAdSlot.
        TTAdSdk.getAdManager().createAdNative(ActivityUtils.getTopActivity()).loadExpressDrawFeedAd(
                manager.buildAdSlot(posId, adCount, SizeUtils.px2dp(ScreenUtils.getAppScreenHeight())),
                new TTDrawLoadListener(this, emitter));
    }
}
