/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): a MemoryCache of at most maxSize bytes of
 * bitmaps, dropping the least recently used; a bitmap leaving the cache is freed once nothing shows it.
 */
package me.panpf.sketch.cache;

import android.content.Context;
import android.util.LruCache;

import me.panpf.sketch.drawable.SketchRefBitmap;

public class LruMemoryCache implements MemoryCache {
    private final LruCache<String, SketchRefBitmap> cache;

    public LruMemoryCache(Context context, int maxSize) {
        cache = new LruCache<String, SketchRefBitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, SketchRefBitmap value) {
                return value.getByteCount();
            }

            @Override
            protected void entryRemoved(boolean evicted, String key, SketchRefBitmap oldValue, SketchRefBitmap newValue) {
                oldValue.setIsCached(key, false);
            }
        };
    }

    @Override
    public synchronized SketchRefBitmap get(String key) {
        SketchRefBitmap refBitmap = cache.get(key);
        return refBitmap != null && !refBitmap.isRecycled() ? refBitmap : null;
    }

    @Override
    public synchronized void put(String key, SketchRefBitmap refBitmap) {
        if (cache.get(key) == refBitmap) {
            return;
        }
        refBitmap.setIsCached(key, true);
        cache.put(key, refBitmap);
    }

    @Override
    public synchronized SketchRefBitmap remove(String key) {
        return cache.remove(key);
    }

    @Override
    public long getSize() {
        return cache.size();
    }

    @Override
    public synchronized void clear() {
        cache.evictAll();
    }
}
