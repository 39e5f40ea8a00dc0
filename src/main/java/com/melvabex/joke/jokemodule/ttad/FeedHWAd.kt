/*
 * Requests Huawei native feed ads with video starting muted, and binds the loader to the current
 * top activity. One fresh HWAdBean is shared by two listeners. The loaded listener stores the
 * NativeAd in the bean and returns the bean through LoadAdCallBack. The feed listener forwards
 * clicks, failures and impressions to whatever OnHWAdListener is set on that bean.
 */
package com.melvabex.joke.jokemodule.ttad

import com.blankj.utilcode.util.ActivityUtils
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.VideoConfiguration
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeAdConfiguration
import com.huawei.hms.ads.nativead.NativeAdLoader

object FeedHWAd {

    fun loadNativeFeedAd(codeId: String, reqCount: Int, loadAdCallBack: LoadAdCallBack?) {

        val builder = NativeAdLoader.Builder(ActivityUtils.getTopActivity(), codeId)
        val videoConfiguration = VideoConfiguration.Builder()
                .setStartMuted(true)
                .build()
        val nativeAdConfig = NativeAdConfiguration.Builder()
                .setVideoConfiguration(videoConfiguration)
                .setRequestCustomDislikeThisAd(true)
                .setChoicesPosition(1)
                .build()
        val bean = HWAdBean()
        builder.setNativeAdOptions(nativeAdConfig)
        builder.setNativeAdLoadedListener(HuaweiNativeAdLoadedListener(bean, loadAdCallBack))
                .setAdListener(HuaweiAdErrorListener(loadAdCallBack))
        builder.setAdListener(HuaweiFeedAdListener(bean, loadAdCallBack)).build().loadAd(AdParam.Builder().build())
    }

    class HWAdBean {
        /**
         * The consumer sets this after receiving the bean; events that arrive while it is null are
         * dropped by the null-safe calls.
         */
        var adListener: OnHWAdListener? = null
        var nativeAd: NativeAd? = null
    }

    interface OnHWAdListener {
        fun onAdClicked()
        fun onAdFailed(errorCode: Int)
        fun onAdImpression()
    }

}
