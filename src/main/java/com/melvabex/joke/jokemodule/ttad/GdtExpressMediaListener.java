/*
 * Receives video playback callbacks for express ads whose pattern type is 2. GdtAdFetchUtil
 * creates one instance, and GdtExpressAdListener attaches it to each such ad as the ad loads. Each
 * callback only writes its own event name to the debug log, with no tag. The view, duration and
 * error arguments are not used, and no state changes, so adding behaviour here affects every
 * express video ad from every load at once.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.blankj.utilcode.util.LogUtils;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * @详情:视频回调监听
 */
class GdtExpressMediaListener implements NativeExpressMediaListener {
    final GdtAdFetchUtil owner;

    /**
     * Built once as a field of the single GdtAdFetchUtil, so every ad that has this listener calls
     * the same object.
     */
    GdtExpressMediaListener(GdtAdFetchUtil gdtAdFetchUtil) {
        this.owner = gdtAdFetchUtil;
    }

    /**
     * 视频缓存成功
     */
    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
        LogUtils.d("onVideoCached");
    }

    /**
     * 视频广告播放完成
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        LogUtils.d("onVideoComplete");
    }

    /**
     * 视频广告出错回调
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        LogUtils.d("onVideoError");
    }

    /**
     * 视频初始化完成
     */
    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
        LogUtils.d("onVideoInit");
    }

    /**
     * 视频开始加载
     */
    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        LogUtils.d("onVideoLoading");
    }

    /**
     * 视频详情页关闭
     */
    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
        LogUtils.d("onVideoPageClose");
    }

    /**
     * 视频详情页打开
     */
    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
        LogUtils.d("onVideoPageOpen");
    }

    /**
     * 视频播放暂停
     */
    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
        LogUtils.d("onVideoPause");
    }

    /**
     * 视频播放前的广告封面就绪
     */
    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
        LogUtils.d("onVideoReady");
    }

    /**
     * 视频开始播放
     */
    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
        LogUtils.d("onVideoStart");

    }
}
