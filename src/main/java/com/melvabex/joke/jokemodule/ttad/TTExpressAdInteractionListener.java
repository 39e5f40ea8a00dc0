/*
 * Turns express ad interaction callbacks into analytics. A click reports event 312 and a show
 * reports 311 through the fetch manager. A render failure reports an error with the mapped image
 * mode and the slot id, and a render success only logs.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class TTExpressAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    final TtAdFetchUtil manager;
    final TTNativeExpressAd ad;
    /**
     * isVideo and slotId are fixed when the listener is created and are sent with every show and
     * click report.
     */
    final boolean isVideo;
    final String slotId;

    TTExpressAdInteractionListener(TtAdFetchUtil manager, TTNativeExpressAd ad, boolean isVideo, String slotId) {
        this.manager = manager;
        this.ad = ad;
        this.isVideo = isVideo;
        this.slotId = slotId;
    }

    @Override
    public void onAdClicked(View view, int i) {
        LogUtils.d(manager.tag, "广告被点击");
        manager.reportAdEvent(312, ad, isVideo, slotId);
    }

    @Override
    public void onAdShow(View view, int i) {
        LogUtils.d(manager.tag, "广告展示");
        manager.reportAdEvent(311, ad, isVideo, slotId);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        LogUtils.eTag(manager.tag, "msg::" + msg + ",, code == " + code);
        EventReporter.reportAdErrorEvent313("穿山甲", manager.mapImageMode(ad.getImageMode()), code, msg, slotId);
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        LogUtils.d(manager.tag, "onRenderSuccess");
    }
}
