/*
 * Handles Huawei ad load failure: logs the code, reports it through EventReporter tagged HuaWei
 * with empty extra fields, and tells the caller with a null result.
 */
package com.melvabex.joke.jokemodule.ttad

import com.blankj.utilcode.util.LogUtils
import com.huawei.hms.ads.AdListener
import com.melvabex.joke.jokemodule.analytics.EventReporter

class HuaweiAdErrorListener(private val callback: LoadAdCallBack?) : AdListener() {

    /**
     * 华为广告加载，失败监听
     */
    override fun onAdFailed(errorCode: Int) {
        LogUtils.d("AdFetchUtil 华为feed流广告失败拉失败 ： " + errorCode)
        EventReporter.reportAdDislikeEvent314("HuaWei", errorCode.toString(), "", "")
        if (callback != null)
            callback!!.loadAdCallBack(null)
    }

}
