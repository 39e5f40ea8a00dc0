/* Stand-in for the downloader bundled with the Pangle ad SDK (com.ss.android.socialbase.downloader, not
 * served on Maven Central), ProGuard names as the orphan app/download/listener code calls them. ak is a remote two-int callback, a_2 its stub. */
package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

public interface ak {
    void a(int first, int second) throws RemoteException;

    abstract class a_2 implements ak {
        @Override
        public abstract void a(int first, int second);
    }
}
