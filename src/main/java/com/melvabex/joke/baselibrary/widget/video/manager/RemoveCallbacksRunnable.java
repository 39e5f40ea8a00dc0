/*
 * Cancels the manager's pending delayedCacheTask on i, but only while a listener is set; otherwise
 * the task stays queued.
 */
package com.melvabex.joke.baselibrary.widget.video.manager;

/**
 * 移除延迟缓存任务
 */
class RemoveCallbacksRunnable implements Runnable {
    final MyVideoManager player;

    RemoveCallbacksRunnable(MyVideoManager player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (player.listener() != null) {
            player.i.removeCallbacks(player.delayedCacheTask);
        }
    }
}
