package app.download.listener;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Replays onFirstSuccess on whichever thread runs it. MainThreadListener posts it to the main handler.
 */
class PreparedTask implements Runnable {
    final MainThreadListener owner;
    final DownloadInfo info;

    PreparedTask(MainThreadListener owner, DownloadInfo info) {
        this.owner = owner;
        this.info = info;
    }

    public void run() {
        this.owner.listener.onFirstSuccess(this.info);
    }
}
