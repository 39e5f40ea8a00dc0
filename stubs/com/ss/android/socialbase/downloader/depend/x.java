/* Stand-in for the downloader bundled with the Pangle ad SDK (com.ss.android.socialbase.downloader, not
 * served on Maven Central), ProGuard names as the orphan app/download/listener code calls them. x is the local boolean callback. */
package com.ss.android.socialbase.downloader.depend;

public interface x {
    boolean a(w source);
}
