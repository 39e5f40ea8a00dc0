/*
 * Calls shutdownIdleCaches(true) on the held manager, the same step BufferTimeoutRunnable takes
 * but without logging.
 */
package com.melvabex.joke.baselibrary.widget.video.manager;

/**
 * 停止缓存
 */
class StopPlaybackRunnable implements Runnable {
    final MyVideoManager player;

    StopPlaybackRunnable(MyVideoManager player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.shutdownIdleCaches(true);
    }
}
