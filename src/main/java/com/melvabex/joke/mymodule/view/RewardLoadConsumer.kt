/*
 * Consumer that, for any item, logs the current thread under the presenter's tag and then asks the
 * shared reward-ad fetcher to show an ad for the presenter's activity and videoType.
 */
package com.melvabex.joke.mymodule.view

import com.blankj.utilcode.util.LogUtils
import com.melvabex.joke.mymodule.reward.FetchRewardVideoAd
import io.reactivex.functions.Consumer

/**
 * 功能描述：收到事件后记录当前线程，并按 videoType 展示激励视频广告
 */
class RewardLoadConsumer constructor(private val presenter: ScratchTicketJsInterface) :Consumer<Boolean>{
    override fun accept(o: Boolean) {
        LogUtils.d(presenter.tag, "当前线程" + Thread.currentThread().name)
        FetchRewardVideoAd.instanceLazy.showRewardAd(presenter.activity, presenter.videoType)
    }
}
