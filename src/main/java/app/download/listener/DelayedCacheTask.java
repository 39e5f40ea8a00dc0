package app.download.listener;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Replays onFirstStart on whichever thread runs it. MainThreadListener posts it to the main handler.
 */
class DelayedCacheTask implements Runnable {
    final MainThreadListener owner;
    final DownloadInfo info;

    DelayedCacheTask(MainThreadListener owner, DownloadInfo info) {
        this.owner = owner;
        this.info = info;
    }

    public void run() {
        this.owner.listener.onFirstStart(this.info);
    }
}
