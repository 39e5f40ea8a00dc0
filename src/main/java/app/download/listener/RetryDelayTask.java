package app.download.listener;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Replays onRetryDelay on whichever thread runs it. MainThreadListener posts it to the main handler.
 */
class RetryDelayTask implements Runnable {
    final MainThreadListener owner;
    final DownloadInfo info;
    final BaseException error;

    RetryDelayTask(MainThreadListener owner, DownloadInfo info, BaseException error) {
        this.owner = owner;
        this.info = info;
        this.error = error;
    }

    public void run() {
        this.owner.listener.onRetryDelay(this.info, this.error);
    }
}
