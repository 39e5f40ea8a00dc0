/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): a request for one image, run on a small
 * thread pool. The image is fetched (http/https through the disk cache, with download progress; a file path;
 * asset://; drawable://<id>; anything a ContentResolver opens: content://, file://, android.resource://), decoded
 * to a Bitmap sampled down to at most four screens of pixels and 8192 px a side (reusing a pooled bitmap where one
 * fits), and the outcome is reported on the main thread unless the request was cancelled first. A plain load
 * reports to its LoadListener (LoadHelper.commit); a DisplayRequest shows the image instead.
 */
package me.panpf.sketch.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import me.panpf.sketch.Configuration;
import me.panpf.sketch.cache.BitmapPool;
import me.panpf.sketch.cache.DiskCache;
import me.panpf.sketch.decode.ImageAttrs;

public class LoadRequest {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    final Configuration configuration;
    final String uri;
    final String key;
    private final DownloadProgressListener progressListener;
    private final LoadListener listener;
    private volatile boolean finished;

    LoadRequest(Configuration configuration, String uri, String key, DownloadProgressListener progressListener) {
        this(configuration, uri, key, null, progressListener);
    }

    LoadRequest(Configuration configuration, String uri, String key, LoadListener listener, DownloadProgressListener progressListener) {
        this.configuration = configuration;
        this.uri = uri;
        this.key = key;
        this.listener = listener;
        this.progressListener = progressListener;
    }

    void completed(LoadResult result) {
        if (listener != null) {
            listener.onCompleted(result);
        }
    }

    void failed(ErrorCause cause) {
        if (listener != null) {
            listener.onError(cause);
        }
    }

    void canceled(CancelCause cause) {
        if (listener != null) {
            listener.onCanceled(cause);
        }
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public String getKey() {
        return key;
    }

    public String getLogName() {
        return "LoadRequest@" + Integer.toHexString(hashCode());
    }

    public String getUri() {
        return uri;
    }

    void submit() {
        EXECUTOR.execute(() -> {
            LoadResult result = null;
            ErrorCause error = null;
            try {
                result = load();
            } catch (LoadException e) {
                error = e.cause;
            }
            LoadResult r = result;
            ErrorCause c = error;
            MAIN.post(() -> {
                if (finished) {
                    return;
                }
                finished = true;
                if (r != null) {
                    completed(r);
                } else {
                    failed(c);
                }
            });
        });
    }

    /** Cancels the request if it has not finished; the listener hears of it on the main thread. */
    public boolean cancel(CancelCause cause) {
        if (finished) {
            return false;
        }
        finished = true;
        MAIN.post(() -> canceled(cause));
        return true;
    }

    private LoadResult load() throws LoadException {
        ImageFrom[] from = {ImageFrom.LOCAL};
        byte[] data;
        try {
            data = fetch(from);
        } catch (IOException | RuntimeException e) {
            throw new LoadException(from[0] == ImageFrom.NETWORK ? ErrorCause.DOWNLOAD_EXCEPTION : ErrorCause.URI_NO_SUPPORT);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int width = options.outWidth, height = options.outHeight;
        if (width <= 0 || height <= 0) {
            throw new LoadException(ErrorCause.DECODE_EXCEPTION);
        }
        DisplayMetrics metrics = configuration.getContext().getResources().getDisplayMetrics();
        long maxPixels = Math.max(1L, 4L * metrics.widthPixels * metrics.heightPixels);
        int sample = 1;
        while ((long) width * height / ((long) sample * sample) > maxPixels || Math.max(width, height) / sample > 8192) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        options.inMutable = true;
        BitmapPool pool = configuration.getBitmapPool();
        options.inBitmap = pool.get((width / sample + 1) * (height / sample + 1) * 4);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IllegalArgumentException e) {
            pool.put(options.inBitmap);
            options.inBitmap = null;
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }
        if (bitmap == null) {
            throw new LoadException(ErrorCause.DECODE_EXCEPTION);
        }
        return new LoadResult(bitmap, new ImageAttrs(width, height), from[0]);
    }

    private byte[] fetch(ImageFrom[] from) throws IOException {
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            return download(from);
        }
        Context context = configuration.getContext();
        InputStream in;
        if (uri.startsWith("/")) {
            in = new FileInputStream(uri);
        } else if (uri.startsWith("asset://")) {
            in = context.getAssets().open(uri.substring("asset://".length()));
        } else if (uri.startsWith("drawable://")) {
            in = context.getResources().openRawResource(Integer.parseInt(uri.substring("drawable://".length())));
        } else {
            in = context.getContentResolver().openInputStream(Uri.parse(uri));
        }
        if (in == null) {
            throw new IOException("can't open " + uri);
        }
        return readAll(in);
    }

    private byte[] download(ImageFrom[] from) throws IOException {
        DiskCache diskCache = configuration.getDiskCache();
        ReentrantLock lock = diskCache.getEditLock(uri);
        lock.lock();
        try {
            DiskCache.Entry entry = diskCache.get(uri);
            if (entry != null) {
                from[0] = ImageFrom.DISK_CACHE;
                return readAll(entry.newInputStream());
            }
            from[0] = ImageFrom.NETWORK;
            HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            DiskCache.Editor editor = diskCache.edit(uri);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                int total = connection.getContentLength();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream(); OutputStream out = editor.newOutputStream()) {
                    byte[] buffer = new byte[8192];
                    long lastReport = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        if (finished) {
                            throw new IOException("canceled");
                        }
                        out.write(buffer, 0, n);
                        bytes.write(buffer, 0, n);
                        long now = System.currentTimeMillis();
                        if (progressListener != null && now - lastReport >= 100) {
                            lastReport = now;
                            reportProgress(total, bytes.size());
                        }
                    }
                }
                editor.commit();
                if (progressListener != null) {
                    reportProgress(total, bytes.size());
                }
                return bytes.toByteArray();
            } catch (IOException e) {
                editor.abort();
                throw e;
            } finally {
                connection.disconnect();
            }
        } finally {
            lock.unlock();
        }
    }

    private void reportProgress(int total, int completed) {
        MAIN.post(() -> {
            if (!finished) {
                progressListener.onUpdateDownloadProgress(total, completed);
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static class LoadException extends Exception {
        final ErrorCause cause;

        LoadException(ErrorCause cause) {
            this.cause = cause;
        }
    }
}
