/*
 * Receives playback callbacks for the media view of one unified video ad;
 * GdtAdViewHolder.bindMediaView creates it only when toAdType returns 1. Each callback only writes
 * a debug line under the holder's tag. onVideoError adds the error code and message, joined with
 * no separator, and no state is kept beyond the holder reference.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.blankj.utilcode.util.LogUtils;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * @详情:视频回调监听
 */
class GdtNativeMediaListener implements NativeADMediaListener {
    /**
     * Read only for its tag in log calls.
     */
    final GdtAdViewHolder owner;

    GdtNativeMediaListener(GdtAdViewHolder gdtAdViewHolder) {
        this.owner = gdtAdViewHolder;
    }


    @Override
    public void onVideoLoading() {
        LogUtils.d(owner.tag, "onVideoLoading");
    }

    @Override
    public void onVideoError(AdError adError) {
        LogUtils.d(owner.tag, "onVideoError" + adError.getErrorCode() + adError.getErrorMsg());
    }

    @Override
    public void onVideoInit() {
        LogUtils.d(owner.tag, "onVideoLoading");
    }

    @Override
    public void onVideoPause() {
        LogUtils.d(owner.tag, "onVideoPause");
    }

    @Override
    public void onVideoLoaded(int i) {
        LogUtils.d(owner.tag, "onVideoLoading");
    }

    @Override
    public void onVideoClicked() {
        LogUtils.d(owner.tag, "onVideoClicked");
    }

    @Override
    public void onVideoCompleted() {
        LogUtils.d(owner.tag, "onVideoCompleted");
    }

    @Override
    public void onVideoReady() {
        LogUtils.d(owner.tag, "onVideoReady");
    }

    @Override
    public void onVideoResume() {
        LogUtils.d(owner.tag, "onVideoResume");
    }

    @Override
    public void onVideoStart() {
        LogUtils.d(owner.tag, "onVideoStart");
    }

    @Override
    public void onVideoStop() {
        LogUtils.d(owner.tag, "onVideoStop");
    }
}
