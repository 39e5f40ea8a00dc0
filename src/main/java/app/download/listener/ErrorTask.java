package app.download.listener;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Replays onRetry on whichever thread runs it. MainThreadListener posts it to the main handler.
 */
class ErrorTask implements Runnable {
    final MainThreadListener owner;
    final DownloadInfo info;
    final BaseException error;

    ErrorTask(MainThreadListener owner, DownloadInfo info, BaseException error) {
        this.owner = owner;
        this.info = info;
        this.error = error;
    }

    public void run() {
        this.owner.listener.onRetry(this.info, this.error);
    }
}
