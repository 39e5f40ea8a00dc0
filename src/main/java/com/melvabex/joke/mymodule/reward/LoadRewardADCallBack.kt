/*
 * On success, the network's own ad object is passed as Any.
 */
package com.melvabex.joke.mymodule.reward

interface LoadRewardADCallBack {
    fun loadRewardADSuccess(rewardAd: Any)
    fun loadRewardAdFailed()
}
