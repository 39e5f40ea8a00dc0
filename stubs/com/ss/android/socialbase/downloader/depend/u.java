/* Stand-in for the downloader bundled with the Pangle ad SDK (com.ss.android.socialbase.downloader, not
 * served on Maven Central), ProGuard names as the orphan app/download/listener code calls them. u is the remote list callback, a_2 its stub. */
package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

import java.util.List;

public interface u {
    void a(List<String> list) throws RemoteException;

    boolean a() throws RemoteException;

    abstract class a_2 implements u {
        @Override
        public abstract void a(List<String> list);

        @Override
        public abstract boolean a();
    }
}
