// Stand-in for the AndroidVideoCache fork's HttpProxyCacheServer (not on Maven Central). Instead of a
// loopback proxy, getProxyUrl(url) hands back the cached file once a URL is fully fetched and the
// original URL until then, while a background fetch fills the cache (name +
// ".download", renamed when complete) and reports progress to the cache listeners.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;
import com.danikula.videocache.headers.HeaderInjector;
import com.danikula.videocache.sourcestorage.SourceInfoStorage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HttpProxyCacheServer {
    final File cacheRoot;
    final FileNameGenerator fileNameGenerator;
    final HeaderInjector headerInjector;
    final OnVideoCacheErrorListener errorListener;
    final SourceInfoStorage sourceInfoStorage;
    final int connectTimeout;
    final int readTimeout;
    private final Map<String, HttpProxyCacheServerClients> clients = new ConcurrentHashMap<>();

    HttpProxyCacheServer(Builder builder) {
        cacheRoot = builder.cacheRoot;
        fileNameGenerator = builder.fileNameGenerator;
        headerInjector = builder.headerInjector;
        errorListener = builder.errorListener;
        sourceInfoStorage = com.danikula.videocache.sourcestorage.SourceInfoStorageFactory.newSourceInfoStorage(builder.context);
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
    }

    /** The cached file's URI when complete; otherwise the URL itself, fetched in the background. */
    public String getProxyUrl(String url) {
        File file = new File(cacheRoot, fileNameGenerator.generate(url));
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        a(url).start(url);
        return url;
    }

    public void registerCacheListener(CacheListener listener, String url) {
        a(url).listeners.add(listener);
    }

    public void unregisterCacheListener(CacheListener listener) {
        for (HttpProxyCacheServerClients client : clients.values()) client.listeners.remove(listener);
    }

    /** The clients of a URL, made on first use (the fork's member under its ProGuard name; no real name known). */
    public HttpProxyCacheServerClients a(String url) {
        String key = fileNameGenerator.generate(url);
        HttpProxyCacheServerClients client = clients.get(key);
        if (client == null) {
            client = new HttpProxyCacheServerClients(this, new File(cacheRoot, key));
            clients.put(key, client);
        }
        return client;
    }

    /** The clients of a URL, or null when it was never asked for (ProGuard name; no real name known). */
    public HttpProxyCacheServerClients b(String url) {
        return url == null ? null : clients.get(fileNameGenerator.generate(url));
    }

    /** Stops every fetch. */
    public void shutdown() {
        for (HttpProxyCacheServerClients client : clients.values()) client.setShutdownCache(true);
        clients.clear();
    }

    Map<String, String> headers(String url) {
        Map<String, String> headers = headerInjector == null ? null : headerInjector.addHeaders(url);
        return headers == null ? new HashMap<String, String>() : headers;
    }

    public static class Builder {
        final Context context;
        File cacheRoot;
        FileNameGenerator fileNameGenerator = new com.danikula.videocache.file.Md5FileNameGenerator();
        HeaderInjector headerInjector;
        OnVideoCacheErrorListener errorListener;
        int connectTimeout;
        int readTimeout;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
            cacheRoot = new File(this.context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File dir) {
            cacheRoot = dir;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            fileNameGenerator = generator;
            return this;
        }

        public Builder headerInjector(HeaderInjector injector) {
            headerInjector = injector;
            return this;
        }

        /** The listener told of fetch errors (the fork's member under its ProGuard name). */
        public Builder a(OnVideoCacheErrorListener listener) {
            errorListener = listener;
            return this;
        }

        /** Read timeout in ms (0: the connection's default; the fork's member under its ProGuard name). */
        public Builder b(int timeout) {
            readTimeout = timeout;
            return this;
        }

        /** Connect timeout in ms (0: the connection's default; the fork's member under its ProGuard name). */
        public Builder c(int timeout) {
            connectTimeout = timeout;
            return this;
        }

        public HttpProxyCacheServer build() {
            cacheRoot.mkdirs();
            return new HttpProxyCacheServer(this);
        }
    }
}
