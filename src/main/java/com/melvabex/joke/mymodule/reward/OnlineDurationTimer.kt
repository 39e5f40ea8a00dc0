/*
 * Counts online time while the user is logged in and the app is in the foreground, sending one
 * tick per second to OnlineTickConsumer. The single shared instance holds the current
 * subscription. restartTimer starts a new one only when none is live, and stopTimer disposes it.
 */
package com.melvabex.joke.mymodule.reward

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.AppUtils
import com.melvabex.joke.componentservice.module.userinfo.UserInfoServiceHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

/**
 * 在线时长
 */
class OnlineDurationTimer private constructor() {
    /**
     * Null before the first start and after a failed start. A disposed value means the timer is
     * stopped.
     */
    private var disposable: Disposable? = null

    private fun startTimer(){
        try {
            // interval ticks on a background scheduler, and observeOn moves each tick to the main
            // thread before the consumer runs.
            disposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OnlineTickConsumer)
        }catch (e: Exception){
            disposable = null
            LogUtils.e(Log.getStackTraceString(e))
        }
    }

    private fun ensureTimerRunning(){
        if (!UserInfoServiceHelper.getInstance().isLogin()){
            return
        }
        // Disposing first keeps at most one interval running.
        stopTimer()
        startTimer()
    }

    fun restartTimer(){
        if (!AppUtils.isAppForeground()){
            return
        }
        if (!UserInfoServiceHelper.getInstance().isLogin()){
            return
        }
        if (disposable == null || disposable!!.isDisposed){
            ensureTimerRunning()
        }
    }

    fun stopTimer(){
        if (disposable != null && !disposable!!.isDisposed){
            disposable!!.dispose()
        }
    }

    companion object {
        val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OnlineDurationTimer() }
    }
}
