/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): builds a load request. decodeGifImage is
 * kept in the key; GIFs are decoded to their first frame.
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

    public LoadHelper downloadProgressListener(DownloadProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public LoadHelper decodeGifImage() {
        decodeGifImage = true;
        return this;
    }

    /** Starts the load; onStarted is called now, the rest on the main thread when it ends. Null for an empty uri. */
    public LoadRequest commit() {
        if (uri == null || uri.isEmpty()) {
            if (listener != null) {
                listener.onError(ErrorCause.URI_INVALID);
            }
            return null;
        }
        LoadRequest request = new LoadRequest(configuration, uri, decodeGifImage ? uri + "@decodeGifImage" : uri, listener, progressListener);
        if (listener != null) {
            listener.onStarted();
        }
        request.submit();
        return request;
    }
}
