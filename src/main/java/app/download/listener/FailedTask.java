/*
 * A Runnable that MainThreadListener posts to the main handler. It delivers a download failure to
 * the wrapped listener's onFailed on that thread, with the info and exception captured when the
 * task was posted.
 */
package app.download.listener;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

class FailedTask implements Runnable {
    final MainThreadListener owner;
    final DownloadInfo info;
    final BaseException error;

    FailedTask(MainThreadListener owner, DownloadInfo info, BaseException error) {
        this.owner = owner;
        this.info = info;
        this.error = error;
    }

    public void run() {
        this.owner.listener.onFailed(this.info, this.error);
    }
}
