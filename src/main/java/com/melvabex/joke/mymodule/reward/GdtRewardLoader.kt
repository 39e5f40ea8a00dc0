/*
 * Loads a GDT reward video ad and reports its life cycle. loadRewardAd stores the caller's
 * callback and cache flag, builds a RewardVideoAD with this object as the listener, and starts
 * loading. On load, the ad is handed to the callback. On error, the callback is told, and cache
 * loads also report the failure to FetchRewardVideoAd. Exposure, click and reward are logged under
 * 600, 601 and 603, and a reward also posts a RewardEvent.
 */
package com.melvabex.joke.mymodule.reward

import android.app.Activity

import com.blankj.utilcode.util.LogUtils
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.melvabex.joke.baselibrary.utils.AdInfoExtractor
import com.melvabex.joke.componentservice.event.RewardEvent

import org.greenrobot.eventbus.EventBus

/**
 * 优量汇（非模版）激励视频，与 FetchGDTExpressRewardAd 相同的流程
 */
class GdtRewardLoader(var act: Activity) : LoadRewardAd, RewardVideoADListener {

    /**
     * Replaced on each load, and the listener methods always read the latest one.
     */
    private var rewardVideoAd: RewardVideoAD? = null
    private var callBack: LoadRewardADCallBack? = null
    private var cache = false

    override fun loadRewardAd(cache: Boolean, codeId: String?, callBack: LoadRewardADCallBack?) {
        this.callBack = callBack
        this.cache = cache
        rewardVideoAd = RewardVideoAD(act, codeId, this)
        rewardVideoAd?.loadAD()
    }

    override fun onADLoad() {
        LogUtils.d(FetchRewardVideoAd.TAG, "onADLoad")
        // When the field is null, nothing is passed to the callback.
        rewardVideoAd?.let {
            callBack?.loadRewardADSuccess(it)
        }
    }

    override fun onError(adError: AdError?) {
        LogUtils.eTag(FetchRewardVideoAd.TAG, "errorCode:${adError?.errorCode},errorMsg：${adError?.errorMsg}")
        callBack?.loadRewardAdFailed()
        if (cache) {
            // A null error is reported with code "0" and an empty message.
            FetchRewardVideoAd.instanceLazy.fetchRewardAdFailed("优量汇", "${adError?.errorCode ?: 0}", adError?.errorMsg ?: "")
        }
    }

    override fun onADExpose() {
        FetchRewardVideoAd.instanceLazy.log("优量汇", 600,
                AdInfoExtractor.getInstance().getGdtRewardVideoAdInfo(rewardVideoAd), rewardVideoAd?.rewardAdType ?: 0)
    }

    override fun onADClick() {
        FetchRewardVideoAd.instanceLazy.log("优量汇", 601,
                AdInfoExtractor.getInstance().getGdtRewardVideoAdInfo(rewardVideoAd), rewardVideoAd?.rewardAdType ?: 0)
    }

    override fun onReward(map: MutableMap<String, Any>?) {
        EventBus.getDefault().post(RewardEvent())
        FetchRewardVideoAd.instanceLazy.log("优量汇", 603,
                AdInfoExtractor.getInstance().getGdtRewardVideoAdInfo(rewardVideoAd), rewardVideoAd?.rewardAdType ?: 0)
    }
}
