/*
 * Logs each YouDao native ad loader callback under the adapter helper's TAG. Loads and removals
 * log the position, and failures log the error code's name; nothing else is done.
 */
package com.melvabex.joke.jokemodule.ttad

import com.blankj.utilcode.util.LogUtils
import com.youdao.sdk.nativeads.NativeErrorCode
import com.youdao.sdk.nativeads.YouDaoNativeAdLoadedListener

class NativeAdLoadedLogger internal constructor() : YouDaoNativeAdLoadedListener {
    override fun onAdLoaded(positions: Int) {
        LogUtils.d(YaoDaoRecyclerViewAdapterHelper.TAG, "onAdFailed:$positions")
    }

    override fun onAdRemoved(positions: Int) {
        LogUtils.d(YaoDaoRecyclerViewAdapterHelper.TAG, "onAdFailed:$positions")
    }

    override fun onAdFailed(errorCode: NativeErrorCode) {
        LogUtils.d(YaoDaoRecyclerViewAdapterHelper.TAG, "onAdFailed:" + errorCode.name)
    }

}
