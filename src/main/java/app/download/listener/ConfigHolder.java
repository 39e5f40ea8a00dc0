package app.download.listener;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Replays onStart on whichever thread runs it. MainThreadListener posts it to the main handler.
 */
class ConfigHolder implements Runnable {
    final MainThreadListener owner;
    final DownloadInfo info;

    ConfigHolder(MainThreadListener owner, DownloadInfo info) {
        this.owner = owner;
        this.info = info;
    }

    public void run() {
        this.owner.listener.onStart(this.info);
    }
}
