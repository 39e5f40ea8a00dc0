/*
 * The last stage of showRewardAd. It receives a loaded ad, from the cache or the network, and
 * shows it on the stored activity by checking its SDK class. When loading fails, it tells the user
 * with a toast. It keeps the fetcher so that HuaweiRewardListener can report through it.
 */
package com.melvabex.joke.mymodule.reward

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.huawei.hms.ads.reward.RewardAd
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD
import com.melvabex.joke.mymodule.R

class ShowRewardCallback(val fetcher:FetchRewardVideoAd, private val activity: Activity): LoadRewardADCallBack {

	override fun loadRewardADSuccess(rewardAd: Any) {

		// The branches are checked in order, and an object of none of the listed classes is
		// ignored without any message.
		if(rewardAd is RewardVideoAD) {
			LogUtils.d(FetchRewardVideoAd.TAG, "显示优量汇激励视频：${rewardAd.rewardAdType}")
			rewardAd.showAD(activity)
		}else if (rewardAd is ExpressRewardVideoAD){
			LogUtils.d(FetchRewardVideoAd.TAG, "显示优量汇模版激励视频：" )
			rewardAd.showAD(activity)
		} else if(rewardAd is TTRewardVideoAd){
			LogUtils.d(FetchRewardVideoAd.TAG, "显示穿山甲激励视频" )
			rewardAd.showRewardVideoAd(activity)
		} else if(rewardAd is TTFullScreenVideoAd){
			LogUtils.d(FetchRewardVideoAd.TAG, "显示穿山甲全屏视频" )
			rewardAd.showFullScreenVideoAd(activity)
		} else if(rewardAd is RewardAd){
			LogUtils.d(FetchRewardVideoAd.TAG, "显示华为激励广告" )
			// Huawei ads are made immersive before showing and get a listener that reports and
			// posts the reward event. The other SDKs are shown here without a listener.
			rewardAd.setImmersive(true)
			rewardAd.show(activity, HuaweiRewardListener(this,rewardAd))
		}
	}

	override fun loadRewardAdFailed() {
		// This is reached only after the supplementary request has also failed.
		ToastUtils.showShort(StringUtils.getString(R.string.my_reward_video_failed))
	}
}
