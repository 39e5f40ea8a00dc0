/* Stand-in for the downloader bundled with the Pangle ad SDK (com.ss.android.socialbase.downloader, not
 * served on Maven Central), ProGuard names as the orphan app/download/listener code calls them. v is the remote boolean callback. */
package com.ss.android.socialbase.downloader.depend;

import android.os.RemoteException;

public interface v {
    boolean a(u source) throws RemoteException;
}
