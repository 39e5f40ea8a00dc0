/*
 * Relays 优量汇 events for one ad bound to one NativeAdViewHolder. Exposure, click and render failure
 * become report codes, and closing the ad calls the holder's dislike listener. Render success
 * moves the ad view into the holder's container.
 */
package com.melvabex.joke.jokemodule.detail.comment.ad

import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.qq.e.ads.nativ.express2.AdEventListener
import com.qq.e.ads.nativ.express2.NativeExpressADData2
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class NativeFeedAdListener(private val holder: NativeAdViewHolder, private val data: NativeExpressADData2) : AdEventListener {

    init {
        boundAds[holder] = WeakReference(data)
    }

    private companion object {
        /**
         * Shared by all instances, this holds each holder's most recently bound ad. Keys and
         * values are weak, so recycled holders and dropped ads can still be collected.
         */
        private val boundAds = WeakHashMap<NativeAdViewHolder, WeakReference<NativeExpressADData2>>()
    }

    override fun onExposed() {
        LogUtils.d("loadNativeFeedAd2 onExposed:")
        holder.report(311, data)
    }

    override fun onClick() {
        holder.report(312, data)
    }

    override fun onRenderFail() {
        LogUtils.d("loadNativeFeedAd2 onRenderFail:")
        holder.report(313, data)
    }

    override fun onAdClosed() {
        holder.dislikeListener?.adDislike()
    }

    override fun onRenderSuccess() {
        LogUtils.d("loadNativeFeedAd2 onRenderSuccess:")
        // An older ad whose render finishes after the holder was rebound to another ad stops here,
        // so it is never added on top of the current one.
        if (boundAds[holder]?.get() !== data) return
        val viewContainer = data.adView
        // remove previous addView
        if (viewContainer.parent != null) {
            (viewContainer.parent as ViewGroup).removeView(viewContainer)
        }
        holder.container?.addView(viewContainer)
    }

}
