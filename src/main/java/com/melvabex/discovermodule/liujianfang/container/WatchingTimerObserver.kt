/*
 * Receives the fragment's one-minute interval ticks, tracks a topic show and saves live time on
 * each tick, and hands its subscription back to the fragment so the timer can be disposed later.
 */
package com.melvabex.discovermodule.liujianfang.container

import com.melvabex.discovermodule.liujianfang.LiveTimeRecorder
import com.melvabex.joke.componentservice.module.discover.DiscoverStatistics
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class WatchingTimerObserver(liveContainerFragment: LiujianfangContainerFragment) : Observer<Any> {

    val liveContainerFragment = liveContainerFragment

    /**
     * The tick value is ignored; every tick passes the fixed value 1.
     */
    fun onTick(tick: Long) {
        DiscoverStatistics.trackUserTopicShow()
        //保存直播时长
        LiveTimeRecorder.saveLiveTime(1)
    }

    override fun onComplete() {}

    override fun onNext(o: Any) {
        onTick((o as Number).toLong())
    }

    override fun onError(e: Throwable) {}

    override fun onSubscribe(d: Disposable) {
        // This is the only place that sets the fragment's disposable.
        liveContainerFragment!!.disposable = d
    }
}
