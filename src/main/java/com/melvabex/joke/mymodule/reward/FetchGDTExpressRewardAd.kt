/*
 * Loads a GDT express rewarded video and reports the outcome to a LoadRewardADCallBack.
 * loadRewardAd releases any earlier ad, stores the callback and cache flag, then builds a new ad
 * with this object as its listener. The SDK then calls the overridden methods: a load hands the ad
 * to the callback, and an error notifies it. Exposure, click and reward are logged through
 * FetchRewardVideoAd with codes 600, 601 and 603, using ad details from AdInfoExtractor.
 */
package com.melvabex.joke.mymodule.reward

import android.app.Activity

import com.blankj.utilcode.util.LogUtils
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener
import com.qq.e.comm.util.AdError
import com.melvabex.joke.baselibrary.utils.AdInfoExtractor
import com.melvabex.joke.componentservice.event.RewardEvent

import org.greenrobot.eventbus.EventBus

class FetchGDTExpressRewardAd(var act:Activity) :LoadRewardAd, ExpressRewardVideoAdListener {

    companion object {
        const val TAG = "FetchRewardAd"
    }

    private var rewardVideoAd: ExpressRewardVideoAD? = null
    private var callBack: LoadRewardADCallBack? = null
    /**
     * Set on each load; only when true are load errors also reported to FetchRewardVideoAd.
     */
    private var cache = false

    override fun loadRewardAd(cache: Boolean, codeId: String?, callBack: LoadRewardADCallBack?) {
        // Releases the ad from an earlier call before it is replaced. The callback and cache flag
        // are overwritten too, so only the latest caller gets results.
        rewardVideoAd?.destroy()
        this.callBack = callBack
        this.cache = cache
        rewardVideoAd = ExpressRewardVideoAD(act, codeId, this)
        rewardVideoAd?.loadAD()
    }

    override fun onVideoComplete() {
        LogUtils.d(TAG, "onVideoComplete")
    }

    override fun onClick() {
        LogUtils.d(TAG, "onADClick")
        FetchRewardVideoAd.instanceLazy.log("优量汇", 601,
                AdInfoExtractor.getInstance().getGdtExpressRewardVideoAdInfo(rewardVideoAd), 0)

    }

    override fun onVideoCached() {
        LogUtils.d(TAG, "onVideoCached")
    }

    override fun onShow() {
        LogUtils.d(TAG, "onADShow")
    }

    override fun onClose() {
        LogUtils.d(TAG, "onADClose")
    }

    override fun onError(adError: AdError?) {
        // A null error gives code 0 and an empty message in the failure report.
        val code = adError?.errorCode ?: 0
        val msg = adError?.errorMsg ?: ""
        LogUtils.eTag(TAG, "errorCode:${adError?.errorCode},errorMsg：${adError?.errorMsg}")
        callBack?.loadRewardAdFailed()
        if (cache){
            FetchRewardVideoAd.instanceLazy.fetchRewardAdFailed("优量汇",
                    "$code",msg)
        }
    }

    override fun onExpose() {
        FetchRewardVideoAd.instanceLazy.log("优量汇",  600,
                AdInfoExtractor.getInstance().getGdtExpressRewardVideoAdInfo(rewardVideoAd), 0)

    }

    override fun onReward(map: MutableMap<String, Any>?) {
        LogUtils.d(TAG, "onReward")
        // Subscribers to RewardEvent on the default bus are told the reward was earned.
        EventBus.getDefault().post(RewardEvent())
        FetchRewardVideoAd.instanceLazy.log("优量汇",  603,
                AdInfoExtractor.getInstance().getGdtExpressRewardVideoAdInfo(rewardVideoAd), 0)

    }

    override fun onAdLoaded() {
        LogUtils.d(TAG, "onADLoad")
        // No success callback is made while rewardVideoAd is null.
        rewardVideoAd?.let {
            callBack?.loadRewardADSuccess(it)
        }
    }

}
