/*
 * Adapts an f_2 callback to the n interface, forwarding the download info, the exception and the
 * integer code together.
 */
package app.download.listener;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.f_2;
import com.ss.android.socialbase.downloader.depend.n;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

final class ResultCallbackAdapter implements n {
    final f_2 callback;

    ResultCallbackAdapter(f_2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(DownloadInfo info, BaseException error, int code) {
        // Calls with null info are dropped entirely, even when an error is set. A RemoteException
        // from the forwarded call is only printed.
        if (info == null) {
            return;
        }
        try {
            this.callback.a(info, error, code);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }
}
