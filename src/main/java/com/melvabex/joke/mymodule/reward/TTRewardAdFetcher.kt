package com.melvabex.joke.mymodule.reward

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.melvabex.joke.componentservice.module.userinfo.UserInfoServiceHelper

/**
 * Loads one reward video per call. Each load overwrites the stored callback, the cache flag and,
 * on success, rewardAd, so only the latest request is answered.
 */
class TTRewardAdFetcher(var act: Activity) : LoadRewardAd, TTAdNative.RewardVideoAdListener {
    internal var rewardAd: TTRewardVideoAd? = null
    private var callBack: LoadRewardADCallBack? = null
    private var cache = false

    companion object {
        const val TAG = "FetchRewardAd"
    }

    /**
     * 加载广告
     *
     * @param cache    为 true 时上报加载失败
     * @param callBack 加载广告的结果回调
     */
    override fun loadRewardAd(cache: Boolean, codeId: String?, callBack: LoadRewardADCallBack?) {
        this.callBack = callBack
        this.cache = cache
        val orientation = TTAdConstant.VERTICAL
        val mAdSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setUserID(UserInfoServiceHelper.getInstance().userId)
            .setOrientation(orientation)
            .build()
        // This fetcher is passed as the listener, so onError or onRewardVideoAdLoad answers this
        // request.
        TTAdSdk.getAdManager().createAdNative(act).loadRewardVideoAd(mAdSlot, this)
    }

    override fun onError(code: Int, message: String?) {
        LogUtils.eTag(TAG, "code:$code，msg：$message")
        callBack?.loadRewardAdFailed()
        // Load failures always reach the callback, but they are reported only when cache is true.
        if (cache) {
            FetchRewardVideoAd.instanceLazy.fetchRewardAdFailed("穿山甲", code.toString(), message)
        }
    }

    override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {
        val rewardVideoAdType = ttRewardVideoAd?.rewardVideoAdType
        rewardAd = ttRewardVideoAd
        // The listener reads rewardAd back from this fetcher when logging, so it sees whichever ad
        // was loaded last. It is attached before the success callback, which may show the ad. A
        // null ad gets no success callback and no listener.
        rewardAd?.rewardAdInteractionListener = TTRewardInteractionListener(this, rewardVideoAdType)
        ttRewardVideoAd?.let {
            callBack?.loadRewardADSuccess(it)
        }
    }

    override fun onRewardVideoCached() {
        LogUtils.d(TAG, "onRewardVideoCached")
    }
}
