// Stand-in for CacheWebView (ren.yale.android:cachewebviewlib is not on Maven Central). Serves a WebView's GET requests
// for cacheable file types through OkHttp with a disk cache in the configured folder; anything else gets
// null, so the WebView loads it itself.
package ren.yale.android.cachewebviewlib;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import ren.yale.android.cachewebviewlib.config.CacheExtensionConfig;

public class WebViewCacheInterceptor {
    private final CacheExtensionConfig config;
    private final OkHttpClient client;

    public static class Builder {
        private final Context context;
        private CacheExtensionConfig config = new CacheExtensionConfig();
        private File cachePath;
        private long cacheSize = 100 * 1024 * 1024, connectTimeout = 20, readTimeout = 20;
        private CacheType cacheType = CacheType.NORMAL;

        public Builder(Context context) {
            this.context = context;
            cachePath = new File(context.getCacheDir(), "CacheWebViewCache");
        }

        public Builder setCacheExtensionConfig(CacheExtensionConfig config) {
            if (config != null) this.config = config;
            return this;
        }

        public Builder setCachePath(File file) {
            if (file != null) cachePath = file;
            return this;
        }

        /** The library's folder for resources cached on request; this stand-in keeps everything in the cache path. */
        public Builder setDynamicCachePath(File file) {
            return this;
        }

        public Builder setCacheSize(long size) {
            if (size > 1024) cacheSize = size;
            return this;
        }

        public Builder setConnectTimeoutSecond(long seconds) {
            if (seconds >= 0) connectTimeout = seconds;
            return this;
        }

        public Builder setReadTimeoutSecond(long seconds) {
            if (seconds >= 0) readTimeout = seconds;
            return this;
        }

        public Builder setCacheType(CacheType type) {
            cacheType = type;
            return this;
        }

        WebViewCacheInterceptor build() {
            return new WebViewCacheInterceptor(this);
        }
    }

    WebViewCacheInterceptor(Builder b) {
        config = b.config;
        OkHttpClient.Builder ok = new OkHttpClient.Builder()
                .cache(new Cache(b.cachePath, b.cacheSize))
                .connectTimeout(b.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(b.readTimeout, TimeUnit.SECONDS);
        if (b.cacheType == CacheType.FORCE) {
            ok.addNetworkInterceptor(new Interceptor() {
                public Response intercept(Chain chain) throws IOException {
                    return chain.proceed(chain.request()).newBuilder().removeHeader("Pragma")
                            .header("Cache-Control", "max-age=" + 365L * 24 * 3600).build();
                }
            });
        }
        client = ok.build();
    }

    WebResourceResponse interceptRequest(WebResourceRequest request) {
        if (request == null || !"GET".equalsIgnoreCase(request.getMethod())) return null;
        return intercept(request.getUrl(), request.getRequestHeaders());
    }

    WebResourceResponse interceptRequest(String url) {
        return url == null ? null : intercept(Uri.parse(url), null);
    }

    private WebResourceResponse intercept(Uri uri, Map<String, String> headers) {
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) return null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (!config.canCache(extension)) return null;
        Request.Builder req = new Request.Builder().url(uri.toString());
        if (headers != null) for (Map.Entry<String, String> h : headers.entrySet()) req.header(h.getKey(), h.getValue());
        try {
            Response response = client.newCall(req.build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                return null;
            }
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            Map<String, String> responseHeaders = new HashMap<>();
            for (String name : response.headers().names()) responseHeaders.put(name, response.header(name));
            String reason = response.message().isEmpty() ? "OK" : response.message();
            return new WebResourceResponse(mime, "UTF-8", response.code(), reason, responseHeaders, response.body().byteStream());
        } catch (IOException e) {
            return null;
        }
    }
}
