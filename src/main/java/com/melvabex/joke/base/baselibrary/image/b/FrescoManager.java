/*
 * Starts Fresco and keeps its memory caches trimmed. initialize builds a default pipeline config
 * when none is given, using RGB_565 bitmaps, downsampling, network resize and rotate, the caller's
 * cache key factory and MemoryCacheParamsSupplier for memory limits. It then registers itself for
 * component callbacks on the application context, so memory warnings clear Fresco's memory caches.
 * Cache checks and clears go through the global Fresco pipeline, so they depend on initialize
 * having run.
 */
package com.melvabex.joke.base.baselibrary.image.b;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.common.internal.Supplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

class FrescoManager implements ComponentCallbacks2 {
    static final String TAG = "DFresco";

    public void initialize(Context context, ImagePipelineConfig config,FrescoCacheKeyFactory frescoCacheKeyFactory) {
        if (config == null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

           // RGB_565 stores two bytes per pixel instead of four, halving bitmap memory at the cost
           // of alpha.
           config = ImagePipelineConfig.newBuilder(context)
                    .setResizeAndRotateEnabledForNetwork(true)
                    .setBitmapsConfig(Bitmap.Config.RGB_565)
                    .setCacheKeyFactory(frescoCacheKeyFactory)
                    .setBitmapMemoryCacheParamsSupplier(new MemoryCacheParamsSupplier(activityManager))
                    .setDownsampleEnabled(true)
                    .build();
        }

        Context appContext = context.getApplicationContext();
        // Registered on the application context so the callbacks follow the process rather than
        // one screen.
        appContext.registerComponentCallbacks(this);
        Fresco.initialize(context, config);
    }

        private static class MemoryCacheSupplier implements Supplier<MemoryCacheParams> {
            private static final int maxCacheEntries     = 56;
            private static final int maxCacheEntriesLegacy = 256;
            private static final int maxEvictionBytes    = 10 << 20;
            private static final int maxEvictionBytesLegacy  =  5 << 20;
            private static final int maxEvictionItems    = 5;
            private final ActivityManager activityManager;

            public MemoryCacheSupplier(ActivityManager activityManager) {
                this.activityManager = activityManager;
            }

            private int computeCacheSize() {
                int maxHeapSize        = activityManager.getMemoryClass() << 20; //local heap size
                maxHeapSize            = Math.min(maxHeapSize, Integer.MAX_VALUE);

                if (maxHeapSize < (32 << 20))
                    return 4   << 20;
                else if (maxHeapSize < (64 << 20))
                    return 6   << 20;
                else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
                    return 8   << 20;
                else
                    return maxHeapSize / 4;
            }

            @Override
            public MemoryCacheParams get() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    return new MemoryCacheParams(computeCacheSize(), maxCacheEntries, maxEvictionBytes, maxEvictionItems, maxEvictionBytesLegacy);
                }
                else {
                    return new MemoryCacheParams(computeCacheSize(), maxCacheEntriesLegacy, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
                }
            }
        }


    public void clearMemoryCaches2() {
        ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
    }

    // Release Fresco's memory caches when the system runs low on memory.
    @Override public void onLowMemory() {
        // Errors are printed and swallowed so a system memory callback never throws.
        try {
            clearMemoryCaches2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {}

    /**
     * Clears the memory caches at every trim level, not only the severe ones.
     */
    @Override public void onTrimMemory(int level) {
        try {
            clearMemoryCaches2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isCachedInMemory(String url) {
        ImagePipeline de = Fresco.getImagePipeline();
        // The url is checked exactly as given, without the pre-processing that loads apply, so a
        // rewritten URL can report false even when its image is cached.
        Uri rr = Uri.parse(url);
        boolean  isIn = de.isInBitmapMemoryCache(rr);
        return isIn;
    }

    public void clearDiskCaches2() {
        ImagePipelineFactory.getInstance().getImagePipeline().clearDiskCaches();
    }
    public boolean isCachedOnDisk(String url) {
        FileCache rr = Fresco.getImagePipelineFactory().getMainFileCache();
        // The key is built straight from the url string rather than through the configured cache
        // key factory, so it only matches entries stored under that same string.
        SimpleCacheKey key = new SimpleCacheKey(url);
        boolean  isIn = rr.hasKey(key);
        return isIn;
    }
}
