/*
 * Turns JD feed events into LoadAdCallBack results and forwards interaction events to the bean's
 * OnJdAdOperationListener. Load and render failures report null, log an analytics event and cancel
 * the timeout. A render success with a view stores the view in the bean and returns a one-element
 * list holding the bean. Load success is only logged, because the result waits for rendering.
 */
package com.melvabex.joke.jokemodule.ttad

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.jd.ad.sdk.imp.JadListener
import com.melvabex.joke.jokemodule.analytics.EventReporter

class JingDongFeedAdListener(private val holder: FeedJDAd.JDAdBean, private val callback: LoadAdCallBack?) : JadListener {

    /**
     * 京东广告加载，加载失败
     */
    override fun onAdLoadFailed(code: Int, error: String) {
        LogUtils.d("FeedAd Load Failed code : $code , error: $error")
        callback?.loadAdCallBack(null)
        EventReporter.reportAdDislikeEvent314("JingDong", code.toString(), error, "")
        holder.dispose()
    }

    /**
     * 京东广告加载，加载成功
     */
    override fun onAdLoadSuccess() {
        LogUtils.d("FeedAd Load Success")
    }

    /**
     * 京东广告加载，渲染失败
     */
    override fun onAdRenderFailed(code: Int, error: String) {
        LogUtils.d("FeedAd Render Failed")
        callback?.loadAdCallBack(null)
        EventReporter.reportAdEvent313("JingDong", 2, error, "")
        holder.dispose()
    }

    /**
     * 京东广告加载，渲染成功
     */
    override fun onAdRenderSuccess(view: View?) {
        LogUtils.d("FeedAd Render Success")
        if (view != null) {
            holder.mView = view
            val list1 = arrayListOf<Any>()
            list1.add(holder)
            callback?.loadAdCallBack(list1)
        }
        // Cancelling the timer here keeps JingDongTimeoutTask from destroying the feed that has
        // just rendered.
        holder.dispose()
    }


    override fun onAdClicked() {
        LogUtils.d("FeedAd Clicked")
        holder.mListener?.onAdClicked(holder)
    }

    override fun onAdDismissed() {
        LogUtils.d("FeedAd Dismissed")
        holder.mListener?.onAdDismissed(holder)
    }

    override fun onAdExposure() {
        LogUtils.d("FeedAd Exposure Success")
        holder.mListener?.onAdExposure(holder)
    }

}
