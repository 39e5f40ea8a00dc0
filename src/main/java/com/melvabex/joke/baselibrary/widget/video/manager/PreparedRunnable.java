package com.melvabex.joke.baselibrary.widget.video.manager;

/**
 * Prepared runnable
 */
class PreparedRunnable implements Runnable {
    final MyVideoManager player;

    PreparedRunnable(MyVideoManager player) {
        this.player = player;
    }

    @Override
    public void run() {
        // cancelTimeOutBuffer() always runs. With a listener, this manager becomes current and caching is disabled
        // before onPrepared, then pre-caching resumes.
        player.cancelTimeOutBuffer();
        if (player.listener() != null) {
            MyVideoManager.currentManager = player;
            player.cacheDisabled=true;
            player.listener().onPrepared();
            //恢复其他预缓存
            player.resumePreCache();
            // sourceInfoStorage is refreshed only when AppUtils.isAppDebug() holds.
            if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
                player.sourceInfoStorage = com.danikula.videocache.sourcestorage.SourceInfoStorageFactory.newSourceInfoStorage(player.g);
            }
        }
    }

}
