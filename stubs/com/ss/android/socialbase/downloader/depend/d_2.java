/* Stand-in for the downloader bundled with the Pangle ad SDK (com.ss.android.socialbase.downloader, not
 * served on Maven Central), ProGuard names as the orphan app/download/listener code calls them. d_2 is the local JSON callback. */
package com.ss.android.socialbase.downloader.depend;

import org.json.JSONObject;

public abstract class d_2 {
    public abstract void a(JSONObject json);

    public abstract String b();

    public abstract int[] a();
}
