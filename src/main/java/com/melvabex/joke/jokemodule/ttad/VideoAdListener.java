/*
 * Logs each express video playback event under the fetch manager's tag and changes no state;
 * progress updates are not logged.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

class VideoAdListener implements TTNativeExpressAd.ExpressVideoAdListener {

    /**
     * Used only for its tag field.
     */
    final TtAdFetchUtil manager;

    VideoAdListener(TtAdFetchUtil manager) {
        this.manager = manager;
    }

    @Override
    public void onVideoLoad() {
        LogUtils.d(manager.tag, "onVideoLoad");
    }

    @Override
    public void onVideoError(int i, int i1) {
        // The two error codes are dropped, and only the event name is logged.
        LogUtils.d(manager.tag, "onVideoError");
    }

    @Override
    public void onVideoAdStartPlay() {
        LogUtils.d(manager.tag, "onVideoAdStartPlay");
    }

    @Override
    public void onVideoAdPaused() {
        LogUtils.d(manager.tag, "onVideoAdPaused");
    }

    @Override
    public void onVideoAdContinuePlay() {
        LogUtils.d(manager.tag, "onVideoAdContinuePlay");
    }

    @Override
    public void onProgressUpdate(long l, long l1) {
    }

    @Override
    public void onVideoAdComplete() {
        LogUtils.d(manager.tag, "onVideoAdComplete");
    }

    @Override
    public void onClickRetry() {
        LogUtils.d(manager.tag, "onClickRetry");
    }
}
