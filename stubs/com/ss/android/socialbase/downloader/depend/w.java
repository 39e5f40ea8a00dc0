/* Stand-in for the downloader bundled with the Pangle ad SDK (com.ss.android.socialbase.downloader, not
 * served on Maven Central), ProGuard names as the orphan app/download/listener code calls them. w is the local list callback. */
package com.ss.android.socialbase.downloader.depend;

import java.util.List;

public interface w {
    void a(List<String> list);

    boolean a();
}
