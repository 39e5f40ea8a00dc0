/*
 * Runnable that, when run, logs under MyVideoManager.callOrderTag and calls
 * shutdownIdleCaches(true) on the manager it holds.
 */
package com.melvabex.joke.baselibrary.widget.video.manager;

import com.blankj.utilcode.util.LogUtils;

/**
 * buffering 超时方案
 */
class BufferTimeoutRunnable implements Runnable {
    final MyVideoManager player;

    BufferTimeoutRunnable(MyVideoManager player) {
        this.player = player;
    }

    @Override
    public void run() {
        //此处停止其他预加载
        LogUtils.d(MyVideoManager.callOrderTag, "当前buffering 超时，停止其他预缓存");
        player.shutdownIdleCaches(true);
    }
}
