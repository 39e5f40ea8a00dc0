/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): LoadRequest under its ProGuard name
 * me.panpf.sketch.request.y, the request LoadHelper commits; a(CancelCause) = cancel, b() = getConfiguration, f()
 * = getKey, g() = getLogName, k() = getUri.
 */
package me.panpf.sketch.request;

import me.panpf.sketch.Configuration;

public class y extends LoadRequest {
    private final LoadListener listener;

    y(Configuration configuration, String uri, String key, LoadListener listener, DownloadProgressListener progressListener) {
        super(configuration, uri, key, progressListener);
        this.listener = listener;
    }

    @Override
    void completed(LoadResult result) {
        if (listener != null) {
            listener.onCompleted(result);
        }
    }

    @Override
    void failed(ErrorCause cause) {
        if (listener != null) {
            listener.onError(cause);
        }
    }

    @Override
    void canceled(CancelCause cause) {
        if (listener != null) {
            listener.onCanceled(cause);
        }
    }

    public boolean a(CancelCause cause) {
        return cancel(cause);
    }

    public Configuration b() {
        return configuration;
    }

    public String f() {
        return key;
    }

    public String g() {
        return "LoadRequest@" + Integer.toHexString(hashCode());
    }

    public String k() {
        return uri;
    }
}
