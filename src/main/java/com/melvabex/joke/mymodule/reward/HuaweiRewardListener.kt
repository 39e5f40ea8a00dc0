/*
 * Receives display events for one Huawei RewardAd shown by ShowRewardCallback and turns them into
 * reports through the owner's fetcher. Opening reports action 600 and earning the reward reports
 * 603. Closing and failure to show are only logged.
 */
package com.melvabex.joke.mymodule.reward

import com.blankj.utilcode.util.LogUtils
import com.huawei.hms.ads.reward.Reward
import com.huawei.hms.ads.reward.RewardAd
import com.huawei.hms.ads.reward.RewardAdStatusListener
import com.melvabex.joke.baselibrary.utils.AdInfoExtractor
import com.melvabex.joke.componentservice.event.RewardedEvent
import org.greenrobot.eventbus.EventBus

class HuaweiRewardListener(private val owner:ShowRewardCallback,private val rewardAd:Any) : RewardAdStatusListener() {

	override fun onRewardAdClosed() {
		LogUtils.d(FetchRewardVideoAd.TAG, "华为激励广告 onRewardAdClosed"  )
	}

	override fun onRewardAdFailedToShow(errorCode: Int) {
		LogUtils.d(FetchRewardVideoAd.TAG, "华为激励广告 onRewardAdFailedToShow"  )

	}

	override fun onRewardAdOpened() {
		LogUtils.d(FetchRewardVideoAd.TAG, "华为激励广告 onRewardAdOpened"  )

		val fetcher = owner.fetcher
		// The cast holds because ShowRewardCallback builds this listener with the RewardAd it is
		// showing.
		val huaweiRewardAdInfo = AdInfoExtractor.getInstance().getHuaweiRewardAdInfo(rewardAd as RewardAd)
		fetcher.log("HuaWei",600,huaweiRewardAdInfo,0)
	}

	override fun onRewarded(reward: Reward) {
		LogUtils.d(FetchRewardVideoAd.TAG, "华为激励广告 onReward"  )
		// The event is posted before the 603 report, so default EventBus subscribers are notified
		// first.
		EventBus.getDefault().post(RewardedEvent())

		val fetcher = owner.fetcher
		val huaweiRewardAdInfo = AdInfoExtractor.getInstance().getHuaweiRewardAdInfo(rewardAd as RewardAd)
		fetcher.log("HuaWei",603,huaweiRewardAdInfo,0)
	}
}
