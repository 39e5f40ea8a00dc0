package app.download.listener;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Replays onPrepare on whichever thread runs it. MainThreadListener posts it to the main handler.
 */
class BufferingUpdateTask implements Runnable {
    final MainThreadListener owner;
    final DownloadInfo info;

    BufferingUpdateTask(MainThreadListener owner, DownloadInfo info) {
        this.owner = owner;
        this.info = info;
    }

    public void run() {
        this.owner.listener.onPrepare(this.info);
    }
}
