/*
 * Consumer bound to one presenter and one taskId. For each item, whatever its value, it logs the
 * current thread under the presenter's tag and then shows a reward ad for the presenter's activity
 * using that taskId.
 */
package com.melvabex.joke.mymodule.view

import com.blankj.utilcode.util.LogUtils
import com.melvabex.joke.mymodule.reward.FetchRewardVideoAd
import io.reactivex.functions.Consumer

/**
 * 功能描述：收到事件后记录当前线程，并按传入的 taskId 展示激励视频广告
 */
class RewardLoadWithIdConsumer constructor(private val presenter: ScratchTicketJsInterface, private val taskId: String) :Consumer<Boolean>{
    override fun accept(o: Boolean) {
        LogUtils.d(presenter.tag, "当前线程" + Thread.currentThread().name)
        FetchRewardVideoAd.instanceLazy.showRewardAd(presenter.activity, taskId)
    }
}
