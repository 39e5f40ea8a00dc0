/*
 * Starts a feed express ad load on subscription and routes the results through TTFeedLoadListener,
 * which holds this subscriber to reach the callback, the manager's tag and slotId.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class TTFeedAdSubscriber implements ObservableOnSubscribe<List<TTNativeExpressAd>> {
    final TtAdFetchUtil manager;
    final String posId;
    final int adCount;
    final LoadAdCallBack callback;
    /**
     * slotId is read only by the failure report in TTFeedLoadListener.
     */
    final String slotId;

    TTFeedAdSubscriber(TtAdFetchUtil manager, String posId, int adCount, LoadAdCallBack callBack, String slotId) {
        this.manager = manager;
        this.posId = posId;
        this.adCount = adCount;
        this.callback = callBack;
        this.slotId = slotId;
    }

    @Override
    public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<TTNativeExpressAd>> emitter) {
        LogUtils.d(manager.tag, "当前线程" + Thread.currentThread().getName());
        TTAdSdk.getAdManager().createAdNative(ActivityUtils.getTopActivity()).loadNativeExpressAd(
                manager.buildAdSlot(posId, adCount, 0),
                new TTFeedLoadListener(this, emitter));
    }
}
