/*
 * Carries an int position to MyVideoManager.dispatchCacheProgress along with the held manager, so
 * the dispatch runs on whichever thread runs this Runnable.
 */
package com.melvabex.joke.baselibrary.widget.video.manager;

/**
 * 调用 updatePosition 的 Runnable
 */
class PositionRunnable implements Runnable {
    final MyVideoManager player;
    final int position;

    PositionRunnable(MyVideoManager player, int position) {
        this.player = player;
        this.position = position;
    }

    @Override
    public void run() {
        MyVideoManager.dispatchCacheProgress(player, position);
    }
}
