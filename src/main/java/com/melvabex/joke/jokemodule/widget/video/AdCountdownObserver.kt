/*
 * Drives the ad view's countdown from an Rx stream of elapsed ticks. The view receives the
 * subscription. Each tick subtracts the elapsed count from the view's totalSeconds, updates the
 * timer label and closes the view at zero.
 */
package com.melvabex.joke.jokemodule.widget.video

import com.blankj.utilcode.util.LogUtils
import com.melvabex.joke.baselibrary.widget.NormalTextView
import com.melvabex.joke.jokemodule.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AdCountdownObserver(private val mAdView: JokeVideoPersonallyAdView) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {
        mAdView.setDisposable(d)
    }

    override fun onNext(aLong: Any) {
        updateCountdown((aLong as Number).toLong())
    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {}
    fun updateCountdown(totalSeconds: Long) {
        // For example, totalSeconds() of 5 and a tick of 3 show "2秒"; only a result of exactly 0
        // closes the view.
        val seconds = mAdView.totalSeconds() - totalSeconds
        LogUtils.d("倒计时：$totalSeconds")
        val countdown = mAdView.findViewById<NormalTextView>(R.id.tv_personally_ad_timer)
        val text = String.format("%s秒 | 关闭广告", seconds)
        countdown?.text = text
        if (seconds == 0L) {
            mAdView.close()
        }
    }
}
