/*
 * Loads one JD template feed ad per call. Constructing a JDAdBean starts a 2-second timer and the
 * JadFeed request from its init block, so the bean lives on only through the listener and timer
 * that hold it. A render success or any failure calls dispose to cancel the timer. If the timer
 * fires first, JingDongTimeoutTask reports null and destroys the feed.
 */
package com.melvabex.joke.jokemodule.ttad

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.jd.ad.sdk.imp.feed.JadFeed
import com.jd.ad.sdk.work.JadPlacementParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

object FeedJDAd {

    class JDAdBean(codeId: String, reqCount: Int, callback: LoadAdCallBack?) {

        /**
         * Holds the timeout subscription; dispose cancels it once the ad renders or fails.
         */
        var disposable: Disposable? = null
        var mListener: OnJdAdOperationListener? = null
        /**
         * mJadFeed is assigned in init, but mView is set only after a successful render, so
         * reading mView earlier throws.
         */
        lateinit var mJadFeed: JadFeed
        lateinit var mView: View

        init {
            startTimeout(callback)
            //获取模板feed视图宽
            val expressViewWidth: Float = SizeUtils.px2dp(ScreenUtils.getScreenWidth())*1F
            //feed视图高度根据宽高比和宽度计算得到
            val expressViewHeight:Float = expressViewWidth / 1.33F
            LogUtils.d("loadNativeFeedAd expressViewWidth $expressViewWidth -- expressViewHeight : $expressViewHeight")
            //配置请求参数
            val params1 = JadPlacementParams.Builder()
                    .setPlacementId(codeId)   //广告位ID
                    .setSize(expressViewWidth, expressViewHeight) //广告宽高
                    .setSupportDeepLink(true)
                    .setCloseHide(false)
                    .build()
            mJadFeed = JadFeed(ActivityUtils.getTopActivity(), params1, JingDongFeedAdListener(this, callback))
            mJadFeed.loadAd()
        }

        fun dispose(){
            if (disposable!=null && !disposable!!.isDisposed){
                disposable?.dispose()
            }
        }

        fun startTimeout(callback: LoadAdCallBack?){
            disposable =Observable.timer(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(JingDongTimeoutTask(this, callback))
        }
    }

    interface OnJdAdOperationListener{
        fun onAdClicked(jadAdBean: JDAdBean)
        fun onAdDismissed(jadAdBean: JDAdBean)
        fun onAdExposure(jadAdBean: JDAdBean)
    }

    fun loadNativeFeedAd(codeId: String, reqCount: Int, loadAdCallBack: LoadAdCallBack?) {
        JDAdBean(codeId, reqCount, loadAdCallBack)
    }
}
