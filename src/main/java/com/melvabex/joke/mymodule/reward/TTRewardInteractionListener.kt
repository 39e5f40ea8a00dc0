/*
 * Reacts to playback of a loaded reward video. Show, bar click and reward verification each send a
 * log entry with a fixed code and with ad info built from the fetcher's current rewardAd. A
 * verified reward also posts RewardVideoFinishEvent. Close, completion, error and skip are only
 * written to the debug log.
 */
package com.melvabex.joke.mymodule.reward

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.melvabex.joke.baselibrary.utils.AdInfoExtractor
import com.melvabex.joke.componentservice.event.RewardVideoFinishEvent
import com.melvabex.joke.mymodule.reward.TTRewardAdFetcher.Companion.TAG
import org.greenrobot.eventbus.EventBus

/**
 * Holds the fetcher rather than the ad, so each log reads rewardAd at call time and sees whichever
 * ad was loaded last. rewardVideoAdType is only printed.
 */
class TTRewardInteractionListener(
    private val fetcher: TTRewardAdFetcher,
    private val rewardVideoAdType: Int?
) : TTRewardVideoAd.RewardAdInteractionListener {

    override fun onAdShow() {
        LogUtils.d(TAG, "onAdShow,rewardVideoAdType:$rewardVideoAdType")
        FetchRewardVideoAd.instanceLazy.log(
            "穿山甲",
            600,
            AdInfoExtractor.getInstance().getRewardVideoAdInfo(fetcher.rewardAd),
            0
        )
    }

    override fun onAdVideoBarClick() {
        LogUtils.d(TAG, "onAdVideoBarClick")
        FetchRewardVideoAd.instanceLazy.log(
            "穿山甲",
            601,
            AdInfoExtractor.getInstance().getRewardVideoAdInfo(fetcher.rewardAd),
            0
        )
    }

    override fun onAdClose() {
        LogUtils.d(TAG, "onAdClose")
    }

    override fun onVideoComplete() {
        LogUtils.d(TAG, "onVideoComplete")
    }

    override fun onVideoError() {
        LogUtils.eTag(TAG, "onVideoError")
    }

    override fun onRewardVerify(
            rewardVerify: Boolean,
            rewardAmount: Int,
            rewardName: String?,
            errorCode: Int,
            errorMsg: String?
    ) {
        LogUtils.d(TAG, "onRewardVerify")
        // The log entry below is sent whether or not the reward was verified. Only the event
        // depends on the flag.
        if (rewardVerify) {
            EventBus.getDefault().post(RewardVideoFinishEvent())
        }

        FetchRewardVideoAd.instanceLazy.log(
            "穿山甲",
            603,
            AdInfoExtractor.getInstance().getRewardVideoAdInfo(fetcher.rewardAd),
            0
        )

    }

    override fun onSkippedVideo() {
        LogUtils.d(TAG, "onSkippedVideo")
    }
}
