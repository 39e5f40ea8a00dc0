package app.download.listener;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Replays onCanceled on whichever thread runs it. MainThreadListener posts it to the main handler.
 */
class StateUpdateTask implements Runnable {
    final MainThreadListener owner;
    final DownloadInfo info;

    StateUpdateTask(MainThreadListener owner, DownloadInfo info) {
        this.owner = owner;
        this.info = info;
    }

    public void run() {
        this.owner.listener.onCanceled(this.info);
    }
}
