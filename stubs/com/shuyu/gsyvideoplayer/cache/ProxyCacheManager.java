// Stand-in for GSYVideoPlayer's ProxyCacheManager: the library is not on Maven Central. Plays http URLs
// through the video cache server (com.danikula.videocache.HttpProxyCacheServer), which hands back a
// local file once it is fully cached. Fields b, c, d, e keep their ProGuard names (no real name known).
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.shuyu.gsyvideoplayer.utils.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ProxyCacheManager implements ICacheManager, CacheListener {
    /** The cache server. */
    protected HttpProxyCacheServer b;
    /** Headers sent with cached requests. */
    protected Map<String, String> c = new HashMap<>();
    /** The cache directory of the current server. */
    protected File d;
    /** Whether the current URL plays from a cached file. */
    protected boolean e;
    private ICacheAvailableListener listener;

    public void doCacheLogic(Context context, IMediaPlayer mediaPlayer, String url, Map<String, String> header, File cachePath) {
        c.clear();
        if (header != null) c.putAll(header);
        String playUrl = url;
        if (url.startsWith("http") && !url.contains("127.0.0.1") && !url.contains(".m3u8")) {
            HttpProxyCacheServer proxy = proxyFor(context.getApplicationContext(), cachePath);
            playUrl = proxy.getProxyUrl(url);
            e = !playUrl.startsWith("http");
            if (!e) proxy.registerCacheListener(this, url);
        } else if (!url.startsWith("http") && !url.startsWith("rtmp") && !url.startsWith("rtsp") && !url.contains(".m3u8")) {
            e = true;
        }
        try {
            mediaPlayer.setDataSource(context, Uri.parse(playUrl), header);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /** Deletes the cached file and its partial download for the URL (the whole directory for none). */
    public void clearCache(Context context, File cachePath, String url) {
        File dir = cachePath != null ? cachePath : StorageUtils.getIndividualCacheDirectory(context.getApplicationContext());
        if (TextUtils.isEmpty(url)) {
            File[] files = dir.listFiles();
            if (files != null) for (File f : files) f.delete();
            return;
        }
        String name = new Md5FileNameGenerator().generate(url);
        new File(dir, name).delete();
        new File(dir, name + ".download").delete();
    }

    public void release() {
        if (b != null) b.unregisterCacheListener(this);
    }

    public boolean cachePreview(Context context, File cacheDir, String url) {
        HttpProxyCacheServer proxy = proxyFor(context.getApplicationContext(), cacheDir);
        return !proxy.getProxyUrl(url).startsWith("http");
    }

    public void setCacheAvailableListener(ICacheAvailableListener listener) {
        this.listener = listener;
    }

    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        if (listener != null) listener.onCacheAvailable(cacheFile, url, percentsAvailable);
    }

    /** A cache server for the default directory. */
    public HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context.getApplicationContext()).headerInjector(new HeaderInjector()).build();
    }

    /** A cache server for the given directory. */
    public HttpProxyCacheServer newProxy(Context context, File cacheDir) {
        if (!cacheDir.exists()) cacheDir.mkdirs();
        d = cacheDir;
        return new HttpProxyCacheServer.Builder(context).cacheDirectory(cacheDir).headerInjector(new HeaderInjector()).build();
    }

    private HttpProxyCacheServer proxyFor(Context context, File cacheDir) {
        if (cacheDir == null) {
            if (b == null) b = newProxy(context);
        } else if (b == null || d == null || !d.getAbsolutePath().equals(cacheDir.getAbsolutePath())) {
            if (b != null) b.shutdown();
            b = newProxy(context, cacheDir);
        }
        return b;
    }

    private class HeaderInjector implements com.danikula.videocache.headers.HeaderInjector {
        public Map<String, String> addHeaders(String url) {
            return c;
        }
    }
}
