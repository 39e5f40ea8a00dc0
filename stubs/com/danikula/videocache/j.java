// Stand-in for the AndroidVideoCache fork's HttpProxyCacheServer (ProGuard name j; not on Maven
// Central). Instead of a loopback proxy, c(url) hands back the cached file once a URL is fully
// fetched and the original URL until then, while a background fetch fills the cache (name +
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

public class j {
    final File cacheRoot;
    final FileNameGenerator fileNameGenerator;
    final HeaderInjector headerInjector;
    final OnVideoCacheErrorListener errorListener;
    final SourceInfoStorage sourceInfoStorage;
    final int connectTimeout;
    final int readTimeout;
    private final Map<String, k> clients = new ConcurrentHashMap<>();

    j(a_2 builder) {
        cacheRoot = builder.cacheRoot;
        fileNameGenerator = builder.fileNameGenerator;
        headerInjector = builder.headerInjector;
        errorListener = builder.errorListener;
        sourceInfoStorage = com.danikula.videocache.sourcestorage.c_2.a(builder.context);
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
    }

    /** getProxyUrl: the cached file's URI when complete; otherwise the URL itself, fetched in the background. */
    public String c(String url) {
        File file = new File(cacheRoot, fileNameGenerator.generate(url));
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        a(url).start(url);
        return url;
    }

    /** registerCacheListener. */
    public void a(CacheListener listener, String url) {
        a(url).listeners.add(listener);
    }

    public void unregisterCacheListener(CacheListener listener) {
        for (k client : clients.values()) client.listeners.remove(listener);
    }

    /** The clients of a URL, made on first use. */
    public k a(String url) {
        String key = fileNameGenerator.generate(url);
        k client = clients.get(key);
        if (client == null) {
            client = new k(this, new File(cacheRoot, key));
            clients.put(key, client);
        }
        return client;
    }

    /** The clients of a URL, or null when it was never asked for. */
    public k b(String url) {
        return url == null ? null : clients.get(fileNameGenerator.generate(url));
    }

    /** shutdown: stops every fetch. */
    public void a() {
        for (k client : clients.values()) client.c(true);
        clients.clear();
    }

    Map<String, String> headers(String url) {
        Map<String, String> headers = headerInjector == null ? null : headerInjector.addHeaders(url);
        return headers == null ? new HashMap<String, String>() : headers;
    }

    /** HttpProxyCacheServer.Builder. */
    public static class a_2 {
        final Context context;
        File cacheRoot;
        FileNameGenerator fileNameGenerator = new com.danikula.videocache.file.e_2();
        HeaderInjector headerInjector;
        OnVideoCacheErrorListener errorListener;
        int connectTimeout;
        int readTimeout;

        public a_2(Context context) {
            this.context = context.getApplicationContext();
            cacheRoot = new File(this.context.getCacheDir(), "video-cache");
        }

        /** cacheDirectory. */
        public a_2 a(File dir) {
            cacheRoot = dir;
            return this;
        }

        /** fileNameGenerator. */
        public a_2 a(FileNameGenerator generator) {
            fileNameGenerator = generator;
            return this;
        }

        /** headerInjector. */
        public a_2 a(HeaderInjector injector) {
            headerInjector = injector;
            return this;
        }

        /** The listener told of fetch errors. */
        public a_2 a(OnVideoCacheErrorListener listener) {
            errorListener = listener;
            return this;
        }

        /** Read timeout in ms (0: the connection's default). */
        public a_2 b(int timeout) {
            readTimeout = timeout;
            return this;
        }

        /** Connect timeout in ms (0: the connection's default). */
        public a_2 c(int timeout) {
            connectTimeout = timeout;
            return this;
        }

        /** build. */
        public j a() {
            cacheRoot.mkdirs();
            return new j(this);
        }
    }
}
