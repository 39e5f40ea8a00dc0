/*
 * Loads a reward video through the YouDao SDK and passes the outcome to a LoadRewardADCallBack.
 * One object serves as both the load listener and the playback event listener. Each load replaces
 * the stored video, callback and cache flag, so later SDK callbacks go to the latest caller.
 * Finishing playback posts RewardVideoFinishEvent.
 */
package com.melvabex.joke.mymodule.reward

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.youdao.sdk.nativeads.NativeErrorCode
import com.youdao.sdk.nativeads.RequestParameters
import com.youdao.sdk.video.VideoAd
import com.youdao.sdk.video.YouDaoVideo
import com.melvabex.joke.componentservice.event.RewardVideoFinishEvent
import org.greenrobot.eventbus.EventBus

class YouDaoRewardAdFetcher(var act: Activity) : LoadRewardAd,
    YouDaoVideo.YouDaoVideoListener, YouDaoVideo.YouDaoVideoEventListener {

    companion object {
        const val TAG = "FetchRewardAd"
    }

    /**
     * Replaced on each load. On success it is handed to the callback instead of the VideoAd that
     * the SDK reports.
     */
    private var youDaoVideo: YouDaoVideo? = null
    private var callBack: LoadRewardADCallBack? = null

    private var cache: Boolean = false

    /**
     * 加载广告
     *
     * @param cache    为 true 时上报加载失败
     * @param callBack 加载广告的结果回调
     */
    override fun loadRewardAd(
            cache: Boolean,
            codeId: String?,
            callBack: LoadRewardADCallBack?,
    ) {
        this.callBack = callBack
        this.cache = cache
        youDaoVideo = YouDaoVideo(codeId, "", act, this)
        // Registers this object for the SDK's event callbacks as well as its load callbacks.
        youDaoVideo?.setmYouDaoVideoEventListener(this)
        val requestParameters = RequestParameters.Builder().location(null).build()
        youDaoVideo?.loadAd(requestParameters)

    }

    override fun onClick(videoAd: VideoAd?) {
        LogUtils.d(TAG, "onClick")
    }

    override fun onClosed(videoAd: VideoAd?) {
        LogUtils.d(TAG, "onClosed")
    }

    /**
     * Only logged. Unlike onFail, it neither notifies the callback nor reports a failure.
     */
    override fun onError(videoAd: VideoAd?, errorCode: NativeErrorCode?) {
        LogUtils.d(TAG, "onError errorCode $errorCode")
    }

    override fun onFail(code: NativeErrorCode?) {
        LogUtils.eTag(TAG, "errorCode:$code")
        callBack?.loadRewardAdFailed()

        // A failure is reported only for loads started with cache set to true, and it is reported
        // with an empty message.
        if (cache) {
            FetchRewardVideoAd.instanceLazy.fetchRewardAdFailed("YouDao",code.toString(),"")
        }
    }

    override fun onImpression(videoAd: VideoAd?) {
        LogUtils.d(TAG, "onImpression:")
    }

    override fun onPlayEnd(ad: VideoAd?, userId: String?) {
        LogUtils.d(TAG, "onPlayEnd")
        // Posted on every play end, with no check of the userId or of a reward.
        EventBus.getDefault().post(RewardVideoFinishEvent())

    }

    override fun onPlayStart(ad: VideoAd?) {
        LogUtils.d(TAG, "onPlayStart")
    }

    override fun onPlayStop(videoAd: VideoAd?) {
        LogUtils.d(TAG, "onPlayStop")
    }

    override fun onReady(videoAd: VideoAd?) {
        LogUtils.d(TAG, "onReady")
    }

    override fun onSuccess(videoAd: VideoAd?) {
        LogUtils.d(TAG, "onADLoad")
        youDaoVideo?.let {
            callBack?.loadRewardADSuccess(it)
        }
    }


}
