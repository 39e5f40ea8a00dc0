/*
 * Singleton cache manager that routes video URLs through an HttpProxyCacheServer and finds their
 * cache files on disk. doCacheLogic signs the URL, swaps eligible http sources for the proxy URL
 * from the server held in b, and gives the result to the media player. getProxyServerForFile
 * rebuilds that server when the cache directory changes. Both newProxy overloads attach the same
 * header injector, error listener, timeouts and FileNameGenerator.
 */
package com.melvabex.joke.baselibrary.widget.video.manager;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.danikula.videocache.OnVideoCacheErrorListener;
import com.danikula.videocache.headers.HeaderInjector;
import com.danikula.videocache.HttpProxyCacheServer;
import com.shuyu.gsyvideoplayer.utils.StorageUtils;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 代理视频缓存设置
 */
 public class ProxyCacheManager extends com.shuyu.gsyvideoplayer.cache.ProxyCacheManager {

    /**
     * Both timeouts and cacheErrorListener stay at 0 or null until set, and they are read only
     * when a server is built, so a server already in b keeps its old values.
     */
    private int connectTimeout;//超时时间
    private int readTimeout;//超时时间

    private static ProxyCacheManager instance;
    private OnVideoCacheErrorListener cacheErrorListener;

    /**
     * Gives every URL the same headers, using c when it is set and otherwise a new empty map, so
     * the server never receives null.
     */
    private class HeaderInjectorImpl implements HeaderInjector {

        @Override
        public Map<String, String> addHeaders(String url) {
            return c == null ? new HashMap<String, String>() : c;
        }
    }

    /**
     * Uses the library's default cache directory and, unlike the overload below, leaves d
     * unchanged.
     */
    @Override
    public HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context.getApplicationContext())
                .headerInjector(new HeaderInjectorImpl())
                .a(cacheErrorListener)
                .c(connectTimeout)
                .b(readTimeout)
                .fileNameGenerator(new FileNameGenerator())
                .build();
    }

    @Override
    public void doCacheLogic(final Context context, IMediaPlayer mediaPlayer, String originUrl,
                             Map<String, String> mapHeadData, File file) {
        //优化嗅探, 根据链接后缀
        String timestampUrl = UrlSigner.getInstance().signUrlTypeOne(originUrl);
        LogUtils.d("video doCacheLogic originUrl :" + originUrl + "\n timestampUrl:" + timestampUrl);
        if (timestampUrl.startsWith("http") && !timestampUrl.contains("127.0.0.1") && !timestampUrl.contains(".m3u8")) {
            HttpProxyCacheServer proxy = getProxyServerForFile(context.getApplicationContext(), file);
            if (proxy != null) {
                timestampUrl = proxy.getProxyUrl(timestampUrl);
                e = !timestampUrl.startsWith("http");
                if (!e) {
                    // A non-http proxy URL means the file is fully cached, so the cache listener,
                    // keyed by originUrl rather than the signed URL, is registered only while the
                    // video streams.
                    proxy.registerCacheListener(this, originUrl);
                }
            }
        } else if (!timestampUrl.startsWith("http") && !timestampUrl.startsWith("rtmp") && !timestampUrl.startsWith("rtsp") && !timestampUrl.contains(".m3u8")) {
            e = true;
        }
        // An IOException is only printed, which leaves the player without a data source.
        try {
            mediaPlayer.setDataSource(context, Uri.parse(timestampUrl), mapHeadData);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean cachePreview(Context context, File cacheDir, String url) {
        HttpProxyCacheServer proxy = ProxyCacheManager.getProxyServerForFile(context.getApplicationContext(), cacheDir);
        String u = proxy != null ? proxy.getProxyUrl(url) : url;
        return !u.startsWith("http");
    }


    /**
     * Lazily builds the shared server without a directory, and later calls return whatever b
     * holds, even a server built for a directory.
     */
    public static HttpProxyCacheServer getProxyServer(Context context) {
        if (getInstance().b == null) {
            getInstance().b = getInstance().newProxy(context);
        }
        return getInstance().b;
    }

    /**
     * 缓存目录变化时切换Server
     */
    public static HttpProxyCacheServer getProxyServerForFile(Context context, File file) {
        if (file==null)return getProxyServer(context);
        // Rebuilds only when d records a different absolute path. After dirA, a call with dirB
        // shuts the old server down and builds a new one, while dirA again reuses b.
        if (getInstance().d != null && !getInstance().d.getAbsolutePath()
                .equals(file.getAbsolutePath())) {
            if (getInstance().b != null) {
                getInstance().b.shutdown();//释放
            }
            getInstance().b = getInstance().newProxy(context, file);
            return getInstance().b;
        }
        if (getInstance().b == null) {
            getInstance().b = getInstance().newProxy(context, file);
        }
        return getInstance().b;
    }

    public static synchronized ProxyCacheManager getInstance() {
        if (instance == null) {
            instance = new ProxyCacheManager();
        }
        return instance;
    }

    /**
     * Names the file by passing the signed URL through FileNameGenerator inside the app's
     * individual cache directory, and getTempCacheFile adds .download, the suffix for files still
     * being written.
     */
    public static File getCacheFile(String url) {
        String timestampUrl = UrlSigner.getInstance().signUrlTypeOne(url);
        return new File(StorageUtils.getIndividualCacheDirectory(Utils.getApp()),
                new FileNameGenerator().generate(timestampUrl));
    }


    public static File getTempCacheFile(String url) {
        String timestampUrl = UrlSigner.getInstance().signUrlTypeOne(url);
        return new File(StorageUtils.getIndividualCacheDirectory(Utils.getApp()),
                new FileNameGenerator().generate(timestampUrl)+".download");
    }

    /**
     * 指定缓存目录创建Server
     * @param cacheDir 缓存目录
     */
    @Override
    public HttpProxyCacheServer newProxy(Context context, File cacheDir) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(context);
        builder.cacheDirectory(cacheDir);
        builder.fileNameGenerator(new FileNameGenerator());
        builder.headerInjector(new HeaderInjectorImpl());
        builder.a(cacheErrorListener);
        builder.c(connectTimeout);
        builder.b(readTimeout);
        // Recording d here is what lets getProxyServerForFile notice a later directory change.
        this.d = cacheDir;
        return builder.build();
    }

    public void setOnVideoCacheErrorListener(OnVideoCacheErrorListener listener) {
        cacheErrorListener = listener;
    }


    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * 删除缓存文件
     * */
    public static void deleteCacheFiles(String url){
        // Removes both the final file and the .download file, skipping any that are missing and
        // ignoring the delete results.
        File file=getCacheFile(url);
        LogUtils.d("发生了错误："+"文件名："+file.getAbsolutePath());
        if (file.exists()){
            file.delete();
        }
        File temp=getTempCacheFile(url);
        if (temp.exists()){
            temp.delete();
        }
    }

    public static boolean isCached(String url){
        File cacheFile=getCacheFile(url);
        return cacheFile.exists();
    }

    /**
     * Checks only the .download file, against the length from a_2.b().c(), so a URL that has just
     * the final file gives false.
     */
    public static boolean isCacheComplete(String url){
        File cacheFile=getTempCacheFile(url);
        if (cacheFile.exists()){
            if (cacheFile.length()>= com.danikula.videocache.a.a_2.b().c()){
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        super.onCacheAvailable(cacheFile, url, percentsAvailable);

    }

    /**
     * Hands the base class the cleaned URL, the same cleaning FileNameGenerator applies before
     * hashing.
     */
    @Override
    public void clearCache(Context context, File cacheDir, String url) {
        String timestampUrl = UrlSigner.getInstance().cleanUrl(url);
        super.clearCache(context, cacheDir, timestampUrl);
    }
}
