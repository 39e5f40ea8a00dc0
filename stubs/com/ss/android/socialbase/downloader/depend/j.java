/* Stand-in for the downloader bundled with the Pangle ad SDK (com.ss.android.socialbase.downloader, not
 * served on Maven Central), ProGuard names as the orphan app/download/listener code calls them. j is the remote JSON callback. */
package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

public interface j {
    void a(String json) throws RemoteException;

    String a() throws RemoteException;

    int[] b() throws RemoteException;
}
