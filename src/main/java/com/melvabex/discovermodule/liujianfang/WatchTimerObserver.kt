/*
 * Observes the activity's one-minute interval. onSubscribe hands the Disposable back to the
 * activity so onPause can stop it. Each tick calls DiscoverStatistics.trackUserTopicShow and
 * LiveTimeRecorder.saveLiveTime(1).
 */
package com.melvabex.discovermodule.liujianfang

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import com.melvabex.joke.componentservice.module.discover.DiscoverStatistics

class WatchTimerObserver(private val activity: LiujianfangWebDetailActivity) : Observer<Any> {

    override fun onSubscribe(disposable: Disposable) {
        activity.disposable = disposable
    }

    override fun onNext(aLong: Any) {
        onTick((aLong as Number).toLong())
    }

    override fun onError(throwable: Throwable) {

    }

    override fun onComplete() {

    }

    fun onTick(aLong: Long) {
        DiscoverStatistics.trackUserTopicShow()
        LiveTimeRecorder.saveLiveTime(1)
    }
}
