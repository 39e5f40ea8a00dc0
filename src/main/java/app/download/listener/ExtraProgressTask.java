package app.download.listener;

import com.ss.android.socialbase.downloader.depend.s;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Replays the extra callback of s on whichever thread runs it. MainThreadListener posts it to the main handler.
 */
class ExtraProgressTask implements Runnable {
    final MainThreadListener owner;
    final DownloadInfo info;

    ExtraProgressTask(MainThreadListener owner, DownloadInfo info) {
        this.owner = owner;
        this.info = info;
    }

    public void run() {
        ((s) this.owner.listener).a(this.info);
    }
}
