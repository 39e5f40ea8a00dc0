/*
 * Wraps an IDownloadListener as an i.a_2 and passes each download event on to it. When mainThread
 * is true, each event is packed into a small Runnable, such as SuccessTask or FailedTask, and
 * posted to ThreadHelper.mainHandler. The listener then runs later on that handler's thread.
 * Otherwise the listener is called directly on the caller's thread. Each task holds this object as
 * its owner so it can reach the listener field.
 */
package app.download.listener;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.i.a_2;
import com.ss.android.socialbase.downloader.depend.s;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

final class MainThreadListener extends a_2 {
    final IDownloadListener listener;
    /**
     * Set once at construction; it decides for every event whether delivery is posted or
     * immediate.
     */
    final boolean mainThread;

    MainThreadListener(IDownloadListener listener, boolean mainThread) {
        this.listener = listener;
        this.mainThread = mainThread;
    }

    /**
     * Identifies the wrapper by the wrapped listener's hash code, so two wrappers of the same
     * listener report the same value.
     */
    public int a() throws RemoteException {
        return this.listener.hashCode();
    }

    public void b(DownloadInfo info) throws RemoteException {
        if (this.mainThread) {
            // Posting returns at once, so the listener sees the event only after this method has
            // returned.
            ThreadHelper.mainHandler.post(new ConfigHolder(this, info));
        } else {
            this.listener.onStart(info);
        }

    }

    public void c(DownloadInfo info) throws RemoteException {
        if (this.mainThread) {
            ThreadHelper.mainHandler.post(new ProgressTask(this, info));
        } else {
            this.listener.onProgress(info);
        }

    }

    public void d(DownloadInfo info) throws RemoteException {
        if (this.mainThread) {
            ThreadHelper.mainHandler.post(new BufferingInfo(this, info));
        } else {
            this.listener.onPause(info);
        }

    }

    public void e(DownloadInfo info) throws RemoteException {
        if (this.mainThread) {
            ThreadHelper.mainHandler.post(new SuccessTask(this, info));
        } else {
            this.listener.onSuccessed(info);
        }

    }

    public void f(DownloadInfo info) throws RemoteException {
        if (this.mainThread) {
            ThreadHelper.mainHandler.post(new StateUpdateTask(this, info));
        } else {
            this.listener.onCanceled(info);
        }

    }

    public void g(DownloadInfo info) throws RemoteException {
        if (this.mainThread) {
            ThreadHelper.mainHandler.post(new DelayedCacheTask(this, info));
        } else {
            this.listener.onFirstStart(info);
        }

    }

    public void h(DownloadInfo info) throws RemoteException {
        if (this.mainThread) {
            ThreadHelper.mainHandler.post(new PreparedTask(this, info));
        } else {
            this.listener.onFirstSuccess(info);
        }

    }

    public void i(DownloadInfo info) throws RemoteException {
        // Only listeners that also implement s receive this event; for any other listener it is
        // silently ignored on both thread paths.
        if (this.listener instanceof s) {
            if (this.mainThread) {
                ThreadHelper.mainHandler.post(new ExtraProgressTask(this, info));
            } else {
                ((s)this.listener).a(info);
            }
        }

    }

    /**
     * The one-argument a maps to onPrepare, while the lettered one-argument methods above cover
     * start, progress, pause, success, cancel and the first-start and first-success events.
     */
    public void a(DownloadInfo info) throws RemoteException {
        if (this.mainThread) {
            ThreadHelper.mainHandler.post(new BufferingUpdateTask(this, info));
        } else {
            this.listener.onPrepare(info);
        }

    }

    /**
     * The two-argument b maps to onRetry, c to onRetryDelay and a to onFailed, and each passes the
     * exception along.
     */
    public void b(DownloadInfo info, BaseException error) throws RemoteException {
        if (this.mainThread) {
            ThreadHelper.mainHandler.post(new ErrorTask(this, info, error));
        } else {
            this.listener.onRetry(info, error);
        }

    }

    public void c(DownloadInfo info, BaseException error) throws RemoteException {
        if (this.mainThread) {
            ThreadHelper.mainHandler.post(new RetryDelayTask(this, info, error));
        } else {
            this.listener.onRetryDelay(info, error);
        }

    }

    public void a(DownloadInfo info, BaseException error) throws RemoteException {
        if (this.mainThread) {
            ThreadHelper.mainHandler.post(new FailedTask(this, info, error));
        } else {
            this.listener.onFailed(info, error);
        }

    }
}
