/* Stand-in for the downloader bundled with the Pangle ad SDK (com.ss.android.socialbase.downloader, not
 * served on Maven Central), ProGuard names as the orphan app/download/listener code calls them. A download's state. */
package com.ss.android.socialbase.downloader.model;

public class DownloadInfo {
}
