/*
 * Supplies Fresco's bitmap memory cache limits from the device's per-app memory class.
 * computeCacheSize turns that class in megabytes into bytes and picks a budget by tiers. On
 * Lollipop and later it also caps entries at 50 and ties the third argument to the same budget;
 * earlier versions use 256 entries and no further limits.
 */
package com.melvabex.joke.base.baselibrary.image.b;

import android.app.ActivityManager;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class MemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {
    private static final int maxCacheEntries     = 256;
    private static final int maxCacheBytes    = Integer.MAX_VALUE;
    private static final int maxEvictionQueueItems    = Integer.MAX_VALUE;
    private static final int maxEvictionQueueBytes    = Integer.MAX_VALUE;
    private final ActivityManager activityManager;

    public MemoryCacheParamsSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    private int computeCacheSize() {
        // Shifting by 20 turns megabytes into bytes; a class of 128 gives 134217728.
        int maxHeapSize  = activityManager.getMemoryClass() << 20;
        maxHeapSize      = Math.min(maxHeapSize, Integer.MAX_VALUE);

        // Tiers: below 32 MB gives 4 MB, below 64 MB gives 6 MB, otherwise a fifth of the heap, so
        // 128 MB yields 26843545 bytes.
        if (maxHeapSize < (32 << 20))
            return 4 << 20;
        else if (maxHeapSize < (64 << 20))
            return 6 << 20;
        else
            return maxHeapSize / 5;
    }

    @Override
    public MemoryCacheParams get() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // computeCacheSize is called twice but returns the same value both times.
            return new MemoryCacheParams(computeCacheSize(), 50, computeCacheSize(), Integer.MAX_VALUE, Integer.MAX_VALUE);
        }
        else {
            return new MemoryCacheParams(computeCacheSize(), maxCacheEntries, maxCacheBytes, maxEvictionQueueItems, maxEvictionQueueBytes);
        }
    }
}
