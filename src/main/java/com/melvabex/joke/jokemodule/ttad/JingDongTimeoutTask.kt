/*
 * Runs on the main thread when JDAdBean's 2-second timer fires without being disposed: logs and
 * reports a timeout, sends a null result, then destroys the pending JadFeed.
 */
package com.melvabex.joke.jokemodule.ttad

import com.blankj.utilcode.util.LogUtils
import com.melvabex.joke.jokemodule.analytics.EventReporter
import io.reactivex.functions.Consumer

internal class JingDongTimeoutTask(private val holder: FeedJDAd.JDAdBean,private val callback: LoadAdCallBack?) : Consumer<Long> {
        override fun accept(t: Long?) {
            LogUtils.d("FeedAd timeout")
            EventReporter.reportAdEvent313("JingDong", -1, "京东渲染超时", "")
            callback?.loadAdCallBack(null)
            holder.mJadFeed.destroy()
        }
    }
