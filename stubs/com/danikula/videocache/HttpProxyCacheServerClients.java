// Stand-in for the AndroidVideoCache fork's HttpProxyCacheServerClients (not on Maven Central). Fetches
// one URL into its cache file, resuming a partial ".download", and tells the listeners on the main thread
// how much is cached. setShutdownCache(true) (or b(true)) stops the fetch, (false) resumes it.
package com.danikula.videocache;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Unlike AndroidVideoCache's class, which serves the proxy's socket requests through a shared
 * ProxyCache and counts its clients, this one runs one download thread per URL and serves no
 * sockets.
 */
public class HttpProxyCacheServerClients {
    final CopyOnWriteArraySet<CacheListener> listeners = new CopyOnWriteArraySet<>();
    private final HttpProxyCacheServer server;
    private final File file;
    private final File partial;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean shutdown;
    private Thread fetch;
    private String url;

    HttpProxyCacheServerClients(HttpProxyCacheServer server, File file) {
        this.server = server;
        this.file = file;
        this.partial = new File(file.getPath() + ".download");
    }

    /** Stops (true) or resumes (false) fetching this URL (the fork's member under its ProGuard name). */
    public void b(boolean shutdown) {
        setShutdownCache(shutdown);
    }

    /** Stops (true) or resumes (false) fetching this URL. */
    public void setShutdownCache(boolean shutdown) {
        this.shutdown = shutdown;
        if (shutdown && fetch != null) fetch.interrupt();
        if (!shutdown && url != null) start(url);
    }

    synchronized void start(final String url) {
        this.url = url;
        if (shutdown || file.exists() || (fetch != null && fetch.isAlive())) return;
        fetch = new Thread(() -> fetch(url), "VideoCache");
        fetch.start();
    }

    private void fetch(String url) {
        HttpURLConnection connection = null;
        try {
            long offset = partial.length();
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (server.connectTimeout > 0) connection.setConnectTimeout(server.connectTimeout);
            if (server.readTimeout > 0) connection.setReadTimeout(server.readTimeout);
            for (Map.Entry<String, String> header : server.headers(url).entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (offset > 0) connection.setRequestProperty("Range", "bytes=" + offset + "-");
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("Error fetching " + url + ": " + code);
            }
            if (code == HttpURLConnection.HTTP_OK) offset = 0;
            long length = connection.getContentLength() < 0 ? -1 : offset + connection.getContentLength();
            server.sourceInfoStorage.put(url, new SourceInfo(url, length, connection.getContentType()));
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(partial, offset > 0)) {
                byte[] buffer = new byte[8192];
                long done = offset;
                int lastPercent = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (shutdown || Thread.currentThread().isInterrupted()) return;
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = length > 0 ? (int) (done * 100 / length) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        notifyAvailable(partial, url, percent);
                    }
                }
            }
            if (partial.renameTo(file)) notifyAvailable(file, url, 100);
        } catch (IOException e) {
            if (server.errorListener != null) server.errorListener.onError(e, url);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void notifyAvailable(final File cacheFile, final String url, final int percent) {
        main.post(() -> {
            for (CacheListener listener : listeners) listener.onCacheAvailable(cacheFile, url, percent);
        });
    }
}
