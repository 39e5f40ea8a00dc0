/* Stand-in for the downloader bundled with the Pangle ad SDK (com.ss.android.socialbase.downloader, not
 * served on Maven Central), ProGuard names as the orphan app/download/listener code calls them. al is the local two-int callback. */
package com.ss.android.socialbase.downloader.depend;

public interface al {
    void a(int first, int second);
}
