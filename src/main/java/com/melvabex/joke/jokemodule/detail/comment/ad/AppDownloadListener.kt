/*
 * Logs each download and install stage of one express ad's app download. Every callback first
 * checks that this instance is still the listener stored under adViewHolder in the holder's
 * downloadListeners map. Once the holder is rebound and a newer listener replaces that entry,
 * callbacks still arriving here from the earlier ad are ignored.
 */
package com.melvabex.joke.jokemodule.detail.comment.ad

import android.annotation.SuppressLint
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTAppDownloadListener

/**
 * 头条模版下载事件
 */
class AppDownloadListener(private val holder:ExpressAdViewHolder,private val adViewHolder: ExpressAdViewHolder): TTAppDownloadListener {
    private var active = false

    /**
     * Compares with ===, not equals, so only the exact instance that registerDownloadListener put
     * into the map counts. Any other listener stored under the same key makes this one inert.
     */
    private fun isRegistered(): Boolean {
        return holder.downloadListeners[adViewHolder] === this
    }
    override fun onIdle() {
        if (!isRegistered()) {
            return
        }
        LogUtils.d("点击广告开始下载")
    }

    @SuppressLint("SetTextI18n")
    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
        if (!isRegistered()) {
            return
        }
        if (!active) {
            active = true
        }
        LogUtils.d("下载中")
    }

    @SuppressLint("SetTextI18n")
    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
        if (!isRegistered()) {
            return
        }
        LogUtils.d("下载暂停")
    }

    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
        if (!isRegistered()) {
            return
        }
        LogUtils.d("下载失败")
    }

    override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
        if (!isRegistered()) {
            return
        }
        LogUtils.d("下载成功，点击安装")
    }

    override fun onInstalled(fileName: String, appName: String) {
        if (!isRegistered()) {
            return
        }
        LogUtils.d("安装完成，点击打开")
    }


}
