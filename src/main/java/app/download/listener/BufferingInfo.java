package app.download.listener;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Replays onPause on whichever thread runs it. MainThreadListener posts it to the main handler.
 */
class BufferingInfo implements Runnable {
    final MainThreadListener owner;
    final DownloadInfo info;

    BufferingInfo(MainThreadListener owner, DownloadInfo info) {
        this.owner = owner;
        this.info = info;
    }

    public void run() {
        this.owner.listener.onPause(this.info);
    }
}
