/*
 * Listener for video preloading, which GdtAdFetchUtil starts only for pattern type 2 ads; both the
 * cached and the failure callbacks do nothing.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.qq.e.ads.nativ.VideoPreloadListener;

class GdtVideoPreloadListener implements VideoPreloadListener {
    final GdtAdFetchUtil owner;

    GdtVideoPreloadListener(GdtAdFetchUtil gdtAdFetchUtil) {
        this.owner = gdtAdFetchUtil;
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onVideoCacheFailed(int errorCode, String errorMsg) {

    }
}
