/*
 * Forwards Huawei ad events to the OnHWAdListener stored on the shared HWAdBean, if one is set.
 * Clicks, impressions and failures are passed on, while closed, leave, loaded and opened events
 * are only logged. A failure also returns a null result through LoadAdCallBack.
 */
package com.melvabex.joke.jokemodule.ttad

import com.blankj.utilcode.util.LogUtils
import com.huawei.hms.ads.AdListener

class HuaweiFeedAdListener(private val holder: FeedHWAd.HWAdBean,private val callback: LoadAdCallBack?) : AdListener() {

    /**
     * 华为广告Listener回调
     */
    override fun onAdClicked() {
        LogUtils.d("onAdClicked")
        holder.adListener?.onAdClicked()
    }

    override fun onAdClosed() {
        // Called when an ad is closed.
        LogUtils.d("onAdClosed")
    }

    override fun onAdFailed(errorCode: Int) {
        LogUtils.d("onAdFailed : " + errorCode)
        holder.adListener?.onAdFailed(errorCode)
        callback?.loadAdCallBack(null)
    }

    override fun onAdImpression() {
        LogUtils.d("onAdImpression")
        holder.adListener?.onAdImpression()
    }

    override fun onAdLeave() {
        LogUtils.d("onAdLeave")
    }

    override fun onAdLoaded() {
        LogUtils.d("onAdLoaded")
    }

    override fun onAdOpened() {
        LogUtils.d("onAdOpened")
    }
}
