/*
 * Shows an ad from the 优量汇 SDK in the row's FrameLayout, in one of two forms. A
 * NativeExpressADView is itself a view, so it is added to the container and rendered at once. A
 * NativeExpressADData2 is only rendered here; NativeFeedAdListener adds its view later, when
 * rendering succeeds. report turns that listener's event codes into analytics events tagged with
 * the ad type and extracted ad info.
 */
package com.melvabex.joke.jokemodule.detail.comment.ad

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.express2.NativeExpressADData2
import com.melvabex.joke.baselibrary.utils.AdInfoExtractor
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment
import com.melvabex.joke.jokemodule.R
import com.melvabex.joke.jokemodule.analytics.EventReporter
import com.melvabex.joke.jokemodule.ttad.AdDislikeListener

class NativeAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    var dislikeListener: AdDislikeListener? = null
    var container: FrameLayout? = itemView.findViewById(R.id.itemView)
    fun bind(jokeComment: JokeComment,dislikeListener: AdDislikeListener?) {
        this.dislikeListener = dislikeListener
        // Cleared on every bind so a recycled row does not keep showing its previous ad while a
        // new one renders.
        container?.removeAllViews()
        val nativeExpressAd = jokeComment.nativeExpressAd
        renderAdObject(this, nativeExpressAd)
    }
    private fun renderAdObject(holder: NativeAdViewHolder, adObj: Any) {
        // Any other object type leaves the container empty.
        if(adObj is NativeExpressADView) {
            //支持优量汇的模版广告
            renderExpressView(holder, adObj)
        } else if(adObj is NativeExpressADData2) {
            renderNativeData(holder, adObj)

        }
    }
    private fun renderNativeData(holder: NativeAdViewHolder, adObj: NativeExpressADData2) {
        //渲染绑定事件回调
        bindEventListener(adObj)
        adObj.render()
    }
    private fun renderExpressView(holder: NativeAdViewHolder, adObj: NativeExpressADView) {
        // remove previous addView
        if(adObj.parent != null) {
            (adObj.parent as ViewGroup).removeView(adObj)
        }
        container?.addView(adObj)
        adObj.render()
    }

    private fun bindEventListener(nativeExpressADData: NativeExpressADData2) {

        // A new listener is made on every bind. Its constructor records this ad as the holder's
        // latest, which lets onRenderSuccess ignore renders of ads the row no longer shows.
        nativeExpressADData.setAdEventListener(NativeFeedAdListener(this, nativeExpressADData))
    }
    /**
     * report
     */
    internal fun report(code: Int, nativeExpressADData: NativeExpressADData2) {
        //视频，可以作为是否是视频广告的判断
        val adType = if (nativeExpressADData.isVideoAd) 1 else 2
        val adInfo = AdInfoExtractor.getInstance().getGdtExpressData2Info(nativeExpressADData)
        LogUtils.d("adInfo:"+adInfo)
        // Only codes 311, 312 and 313 are sent; for any other code the ad info is still looked up
        // and logged, but nothing is reported.
        when (code) {
            311 -> EventReporter.reportAdEvent311("优量汇", adType, adInfo, "commentad")
            312 -> EventReporter.reportAdEvent312("优量汇", adType, adInfo, "commentad")
            313 -> EventReporter.reportAdEvent313("优量汇", adType, adInfo, "commentad")
        }
    }

}
