/*
 * After a successful Huawei load, stores the NativeAd in the shared HWAdBean and passes the
 * callback a one-element list holding that bean, not the ad itself.
 */
package com.melvabex.joke.jokemodule.ttad

import com.blankj.utilcode.util.LogUtils
import com.huawei.hms.ads.nativead.NativeAd

internal class HuaweiNativeAdLoadedListener(private val holder: FeedHWAd.HWAdBean, private val callback: LoadAdCallBack?) : NativeAd.NativeAdLoadedListener {

    /**
     * 华为广告加载监听
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {

        LogUtils.d("AdFetchUtil 华为feed流广告加载成功")

        val list1 = ArrayList<Any>()
        holder.nativeAd = nativeAd
        list1.add(holder)
        if (callback != null)
            callback!!.loadAdCallBack(list1)
    }
}
