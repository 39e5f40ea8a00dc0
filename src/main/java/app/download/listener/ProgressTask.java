package app.download.listener;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Replays onProgress on whichever thread runs it. MainThreadListener posts it to the main handler.
 */
class ProgressTask implements Runnable {
    final MainThreadListener owner;
    final DownloadInfo info;

    ProgressTask(MainThreadListener owner, DownloadInfo info) {
        this.owner = owner;
        this.info = info;
    }

    public void run() {
        this.owner.listener.onProgress(this.info);
    }
}
