/*
 * Handles exposure, click and error events of one unified ad bound by GdtAdViewHolder. Click
 * reports 312 and exposure reports 311 through the holder's reportEvent, with the ad type from
 * toAdType and ad info from AdInfoExtractor. Errors go straight to EventReporter as 313 with an
 * empty name. On exposure, a video ad (toAdType 1) is started before the report is sent.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.blankj.utilcode.util.LogUtils;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.melvabex.joke.baselibrary.utils.AdInfoExtractor;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class GdtNativeAdEventListener implements NativeADEventListener {
    final GdtAdViewHolder owner;
    final NativeUnifiedADData ad;

    GdtNativeAdEventListener(GdtAdViewHolder gdtAdViewHolder, NativeUnifiedADData item) {
        this.owner = gdtAdViewHolder;
        this.ad = item;
    }

    @Override
    public void onADClicked() {
        LogUtils.d(owner.tag, "图片Url:" + ad.getImgUrl() + ",type:" + ad.getAdPatternType());
        // The holder is used through its FeedAdViewHolder type, which is where reportEvent and
        // toAdType are called.
        FeedAdViewHolder holder = this.owner;
        holder.reportEvent("优量汇", 312,
                holder.toAdType(ad.getAdPatternType()),
                AdInfoExtractor.getInstance().getGdtUnifiedAdInfo(ad));
    }

    @Override
    public void onADError(AdError error) {
        LogUtils.eTag(owner.tag, "getErrorCode:" + error.getErrorCode() + "getErrorCode:" + error.getErrorCode());
        EventReporter.reportAdErrorEvent313("优量汇",
                owner.toAdType(ad.getAdPatternType()),
                error.getErrorCode(),
                error.getErrorMsg(), "");
    }

    @Override
    public void onADExposed() {
        if (owner.toAdType(ad.getAdPatternType()) == 1) {
            // Video playback starts only once the ad has been exposed, not when it is bound.
            ad.startVideo();
        }
        LogUtils.d(owner.tag, "图片Url:" + ad.getImgUrl() + ",type:" + ad.getAdPatternType());
        FeedAdViewHolder holder = this.owner;
        holder.reportEvent("优量汇", 311,
                holder.toAdType(ad.getAdPatternType()),
                AdInfoExtractor.getInstance().getGdtUnifiedAdInfo(ad));
    }

    @Override
    public void onADStatusChanged() {
    }
}
