/*
 * A singleton that serves reward video ads, preferring a queue of prefetched ads and otherwise
 * loading from the network through a loader chosen by the ad code's skipType. Every network load
 * is wrapped in a FetchRewardCallback. That callback either enqueues the result or hands it to the
 * caller and calls preLoad, and after a first failure it asks for an alternate code once. The type
 * field is shared state: showRewardAd sets it, and later log and failure reports attach it.
 */
package com.melvabex.joke.mymodule.reward

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.huawei.hms.ads.reward.RewardAd
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD
import com.qq.e.comm.util.VideoAdValidity
import com.melvabex.joke.baselibrary.ad.AdCodeBean
import com.melvabex.joke.baselibrary.ad.AdFetcher
import com.melvabex.joke.componentservice.db.table.JokeArticle
import com.melvabex.joke.mymodule.AnalyticsEvents
import java.util.ArrayDeque
import java.util.Queue

class FetchRewardVideoAd private constructor(){

	/**
	 * 上报统计时附带的类型
	 */
	var type:String? = null

	companion object{
		const val TAG = "FetchRewardAd"

		val instanceLazy : FetchRewardVideoAd by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
			FetchRewardVideoAd()
		}
	}

	/**
	 * 缓存的激励视频广告
	 */
	internal var rewardAdQueue:Queue<JokeArticle> = ArrayDeque<JokeArticle>()

	fun preLoad(act: Activity){
		val isEmpty = ObjectUtils.isEmpty(rewardAdQueue)
		val option = AdFetcher.getInstance().getAdOption()
		// Prefetching happens only when the queue is empty and the option enables caching, so this
		// path only tops the queue up from empty.
		if (isEmpty and option.isRewardCache){
			fetchRewardVideoAdFromNet(act, null)
		}
	}

	fun showRewardAd(act: Activity,type: String?){
		this.type = type
		// ShowRewardCallback displays whatever ad arrives, whether it comes from the cache or the
		// network.
		fetchRewardVideoAd(act, ShowRewardCallback(this,act))
	}

	private fun fetchRewardVideoAdFromNet(act: Activity,callBack: LoadRewardADCallBack?){
		val rewardCodeBean = AdFetcher.getInstance().getRewardAd()
		if (callBack == null){
			LogUtils.d(TAG,"缓存激励视频广告：$rewardCodeBean")
		}else{
			LogUtils.d(TAG,"请求激励视频广告：$rewardCodeBean")
		}
		// false marks a first attempt, so a failure may still fall back to an alternate code.
		fetchRewardVideoAdFromNet(false,act,rewardCodeBean,callBack)
	}

	/**
	 * 优先使用缓存的广告，否则从网络请求
	 */
	private fun fetchRewardVideoAd(act: Activity,callBack: LoadRewardADCallBack){
		if (!ObjectUtils.isEmpty(rewardAdQueue)){
			val returnCache = getRewardVideoAdFromCache(callBack)
			// A stale cached ad has already been polled off and is discarded, so the call falls
			// through to a network load.
			if (returnCache){
				preLoad(act)
				return
			}
		}
		fetchRewardVideoAdFromNet(act,callBack)
	}

	private fun getRewardVideoAdFromCache(callBack: LoadRewardADCallBack):Boolean {
		// poll removes the head whatever the checks below decide. For example, a RewardVideoAD
		// whose validity is SHOWED returns false and is gone from the queue.
		val jokeArticle = rewardAdQueue.poll()
		if (jokeArticle != null) {
			val rewardAd = jokeArticle.nativeExpressAd
			val codeIdDesc = jokeArticle.codeIdDesc

			//先判断是否过期，过期则重新请求
			if(rewardAd is RewardVideoAD) {
				val validity = rewardAd.checkValidity()
				if(validity== VideoAdValidity.OVERDUE || validity== VideoAdValidity.SHOWED) {

					return false
				}
			}
			if(rewardAd is ExpressRewardVideoAD) {
				val validity = rewardAd.checkValidity()
				if(validity== VideoAdValidity.OVERDUE || validity== VideoAdValidity.SHOWED) {

					return false
				}
			}
			if (rewardAd is RewardAd){
				if (!rewardAd.isLoaded){
					return false
				}
			}
			AdFetcher.getInstance().saveAdSource("showRewardAdSource",codeIdDesc)

			callBack.loadRewardADSuccess(rewardAd)
			return true
		}
		return false
	}

	internal fun fetchRewardVideoAdFromNetSupple(act:Activity,lastRewardCodeBean: AdCodeBean?,callBack: LoadRewardADCallBack?){
		// Without the failed code there is nothing to find an alternate for, so the request ends
		// and no callback fires.
		if (lastRewardCodeBean == null){
			return
		}
		val rewardCodeBean = AdFetcher.getInstance().getAlternateRewardAd(lastRewardCodeBean)

		LogUtils.d(TAG,"补充请求：$rewardCodeBean")

		fetchRewardVideoAdFromNet(true,act,rewardCodeBean,callBack)
	}

	private fun fetchRewardVideoAdFromNet(hasReqFailed:Boolean,act:Activity,rewardCodeBean: AdCodeBean?,callBack: LoadRewardADCallBack?){

		// A null bean or an unmatched skipType gives no loader, and nothing is requested. Under
		// "优量汇", the feedType gdtExpressReward selects the express loader.
		val rewardAdLoader : LoadRewardAd? = when(rewardCodeBean?.skipType) {
			"穿山甲" ->{
				TTRewardAdFetcher(act)
			}
			"HuaWei" ->{
				FetchHWRewardAd(act)
			}
			"优量汇" ->{
				if (rewardCodeBean.feedType == "gdtExpressReward"){
					FetchGDTExpressRewardAd(act)
				}else{
					GdtRewardLoader(act)
				}
			}
			"YouDao" ->{
				YouDaoRewardAdFetcher(act)
			}
			else -> null
		}
		// The first argument is true for a prefetch, meaning there is no caller callback.
		rewardAdLoader?.loadRewardAd(callBack == null,rewardCodeBean?.codeId,FetchRewardCallback(this,rewardCodeBean,callBack,hasReqFailed, act))


	}


	internal fun createJokeArticle(rewardAd:Any,codeIdDesc:String?):JokeArticle{
		val jokeArticle = JokeArticle()
		jokeArticle.nativeExpressAd = rewardAd
		jokeArticle.codeIdDesc = codeIdDesc
		return jokeArticle
	}

	fun log(adSource: String, actionType: Int, adInfo:String, rewardAdType: Int){
		LogUtils.d(TAG,"adSource:$adSource,adInfo:$adInfo")
		// Only action types 600, 601 and 603 are reported. Any other value is only logged.
		when(actionType){
			600->{
				AnalyticsEvents.reportAdInfo600(adSource,rewardAdType,adInfo,type)
			}
			601->{
				AnalyticsEvents.reportAdInfo601(adSource,rewardAdType,adInfo,type)
			}
			603->{
				AnalyticsEvents.reportAdInfo603(adSource,rewardAdType,adInfo,type)
			}

		}
	}

	fun fetchRewardAdFailed(adSource:String,code: String, msg: String?){
		AnalyticsEvents.reportDislike602(adSource,"$code",msg,type)
	}
}
