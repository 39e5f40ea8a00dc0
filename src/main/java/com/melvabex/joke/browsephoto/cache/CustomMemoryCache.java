/*
 * Wraps Sketch's LruMemoryCache so that get, put and remove all pass the key through
 * UrlDecryptor.decrypt first. A bitmap stored under one key is therefore returned or removed for
 * any key that cleans to the same string. The overrides add only debug logging on top of that.
 */
package com.melvabex.joke.browsephoto.cache;

import android.content.Context;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;

import me.panpf.sketch.cache.LruMemoryCache;
import me.panpf.sketch.drawable.SketchRefBitmap;

public class CustomMemoryCache extends LruMemoryCache {
    private String tag = CustomMemoryCache.class.getSimpleName();

    public CustomMemoryCache(@NonNull Context context, int memoryCacheMaxSize) {
        super(context, memoryCacheMaxSize);
        LogUtils.d(tag, "CustomSketchLruMemoryCache");

    }

    @Override
    public synchronized SketchRefBitmap get(@NonNull String key) {

        SketchRefBitmap sketchRefBitmap = super.get(UrlDecryptor.decrypt(key));
        if (sketchRefBitmap != null) {
            LogUtils.d(tag, "SketchRefBitmap get");
        }

        return sketchRefBitmap;
    }


    @Override
    public synchronized void put(@NonNull String key, @NonNull SketchRefBitmap sketchRefBitmap) {
        // Cleaned once and reused for both the log line and the stored key.
        String cleanUrl = UrlDecryptor.decrypt(key);
        LogUtils.d(tag, "originUrl::" + cleanUrl);

        super.put(cleanUrl, sketchRefBitmap);
    }

    @Override
    public synchronized SketchRefBitmap remove(@NonNull String key) {
        return super.remove(UrlDecryptor.decrypt(key));
    }

}
