/*
 * Turns the result of one network load back into FetchRewardVideoAd's flow. A load with no caller
 * callback is a prefetch, so its ad is queued. A caller's load is delivered and the cache is then
 * refilled. A failed first attempt gets one supplementary request, and silent marks that second
 * attempt.
 */
package com.melvabex.joke.mymodule.reward

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.melvabex.joke.baselibrary.ad.AdCodeBean
import com.melvabex.joke.baselibrary.ad.AdFetcher

class FetchRewardCallback(
	val fetcher: FetchRewardVideoAd, val codeBean: AdCodeBean?,
	val callback: LoadRewardADCallBack?,
	val silent:Boolean,
	private val activity: Activity
): LoadRewardADCallBack{
	override fun loadRewardADSuccess(rewardAd: Any) {
		val codeIdDesc = codeBean?.codeIdDesc
		if(callback==null) {
			LogUtils.d(FetchRewardVideoAd.TAG, "激励视频缓存完成，" + codeBean?.codeIdDesc)
			// The ad is wrapped in a JokeArticle so that getRewardVideoAdFromCache can later read
			// both the ad and its source description.
			fetcher.rewardAdQueue.add(fetcher.createJokeArticle(rewardAd, codeIdDesc))
		}else{
			LogUtils.d(FetchRewardVideoAd.TAG, "激励视频请求完成，" + codeBean?.codeIdDesc)
			if (!silent){
				AdFetcher.getInstance().saveAdSource("showRewardAdSource",codeIdDesc)
			}

			callback.loadRewardADSuccess(rewardAd)

			// This runs after delivery, so a cache that just went empty is refilled when caching
			// is enabled.
			fetcher.preLoad(activity)
		}
	}

	override fun loadRewardAdFailed() {
		// On the supplementary attempt there is no further fallback, so the failure goes straight
		// to the caller, if there is one.
		if (silent){
			callback?.loadRewardAdFailed()
			return
		}

		fetcher.fetchRewardVideoAdFromNetSupple(activity,codeBean,callback)
	}

}
