/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): builds a load request.
 * a(DownloadProgressListener) = downloadProgressListener, c() = decodeGifImage (kept in the key; GIFs are decoded
 * to their first frame), b() = commit (ProGuard names).
 */
package me.panpf.sketch.request;

import me.panpf.sketch.Configuration;

public class LoadHelper {
    private final Configuration configuration;
    private final String uri;
    private final LoadListener listener;
    private DownloadProgressListener progressListener;
    private boolean decodeGifImage;

    public LoadHelper(Configuration configuration, String uri, LoadListener listener) {
        this.configuration = configuration;
        this.uri = uri;
        this.listener = listener;
    }

    public LoadHelper a(DownloadProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public LoadHelper c() {
        decodeGifImage = true;
        return this;
    }

    /** Starts the load; onStarted is called now, the rest on the main thread when it ends. Null for an empty uri. */
    public y b() {
        if (uri == null || uri.isEmpty()) {
            if (listener != null) {
                listener.onError(ErrorCause.URI_INVALID);
            }
            return null;
        }
        y request = new y(configuration, uri, decodeGifImage ? uri + "@decodeGifImage" : uri, listener, progressListener);
        if (listener != null) {
            listener.onStarted();
        }
        request.submit();
        return request;
    }
}
