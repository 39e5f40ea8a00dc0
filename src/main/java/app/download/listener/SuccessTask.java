/*
 * A Runnable posted by MainThreadListener so that onSuccessed reaches the wrapped listener on the
 * main handler's thread, with the captured info.
 */
package app.download.listener;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

class SuccessTask implements Runnable {
    final MainThreadListener owner;
    final DownloadInfo info;

    SuccessTask(MainThreadListener owner, DownloadInfo info) {
        this.owner = owner;
        this.info = info;
    }

    public void run() {
        this.owner.listener.onSuccessed(this.info);
    }
}
