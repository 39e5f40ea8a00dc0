package com.melvabex.joke.baselibrary.widget.video.manager;

import com.blankj.utilcode.util.LogUtils;

/**
 * Error runnable
 */
class ErrorRunnable implements Runnable {
    final MyVideoManager player;
    final int what;
    final int extra;

    ErrorRunnable(MyVideoManager player, int what, int extra) {
        this.player = player;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public void run() {
        // cancelTimeOutBuffer() runs first and the pre-cache queue always resumes last, even with no listener. what
        // and extra reach the listener unchanged.
        player.cancelTimeOutBuffer();
        if (player.listener() != null) {
            LogUtils.eTag(MyVideoManager.callOrderTag,"onError发生了错误：----mCurrentCachedUrl:"+player.cachedUrl+"，what:"+what+",,extra:"+extra);
            player.listener().onError(what, extra);
        }
        player.resumePreCache();
    }
}
