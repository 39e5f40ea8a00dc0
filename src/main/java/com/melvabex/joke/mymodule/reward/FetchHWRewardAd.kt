/*
 * Loads a Huawei rewarded ad for a code id. Load results reach the caller's callback through a new
 * HwRewardLoadListener.
 */
package com.melvabex.joke.mymodule.reward

import android.app.Activity

import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.reward.RewardAd

class FetchHWRewardAd(var act: Activity) : LoadRewardAd {
    companion object {
        const val TAG = "FetchRewardAd"
    }

    /**
     * Internal so the listener can hand this ad to the callback; it is replaced on each load.
     */
    internal var rewardAd: RewardAd? = null
    private var callBack: LoadRewardADCallBack? = null
    private var cache = false

    override fun loadRewardAd(cache: Boolean, codeId: String?, callBack: LoadRewardADCallBack?) {
        this.callBack = callBack
        this.cache = cache
        rewardAd = RewardAd(act, codeId)
        val rewardAdLoadListener = HwRewardLoadListener(this,callBack,cache)
        rewardAd?.loadAd(AdParam.Builder().build(), rewardAdLoadListener)
    }

}
