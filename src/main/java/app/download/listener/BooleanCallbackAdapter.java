/*
 * Wraps a v callback as an x. Each a(w) call converts its argument through ThreadHelper.adapt and
 * forwards it; a RemoteException is printed and gives false.
 */
package app.download.listener;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.v;
import com.ss.android.socialbase.downloader.depend.w;
import com.ss.android.socialbase.downloader.depend.x;

final class BooleanCallbackAdapter implements x {
    final v callback;

    BooleanCallbackAdapter(v callback) {
        this.callback = callback;
    }

    @Override
    public boolean a(w source) {
        try {
            return this.callback.a(ThreadHelper.adapt(source));
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
