/*
 * Turns Huawei load events into LoadRewardADCallBack calls. The callback and cache flag are fixed
 * per request.
 */
package com.melvabex.joke.mymodule.reward

import com.blankj.utilcode.util.LogUtils
import com.huawei.hms.ads.reward.RewardAdLoadListener

class HwRewardLoadListener(val owner: FetchHWRewardAd, val callBack: LoadRewardADCallBack?, val cache: Boolean) : RewardAdLoadListener() {

    override fun onRewardAdFailedToLoad(errorCode: Int) {
        LogUtils.eTag(FetchHWRewardAd.TAG, "errorCode:$errorCode")
        callBack?.loadRewardAdFailed()
        if (cache){
            FetchRewardVideoAd.instanceLazy.fetchRewardAdFailed("HuaWei",
                    "$errorCode","")
        }
    }

    override fun onRewardedLoaded() {
        LogUtils.d(FetchHWRewardAd.TAG, "onADLoad")

        // Reads the owner's current ad, which a later load may have replaced.
        owner.rewardAd?.let {
            callBack?.loadRewardADSuccess(it)
        }
    }
}
