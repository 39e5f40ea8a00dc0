/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): the caches a Sketch works with.
 * a(Initializer) (ProGuard name; no real name known) lets an initializer set it up.
 */
package me.panpf.sketch;

import android.content.Context;

import me.panpf.sketch.cache.BitmapPool;
import me.panpf.sketch.cache.DiskCache;
import me.panpf.sketch.cache.LruDiskCache;
import me.panpf.sketch.cache.LruMemoryCache;
import me.panpf.sketch.cache.MemoryCache;

public final class Configuration {
    private final Context context;
    private DiskCache diskCache;
    private MemoryCache memoryCache;
    private final BitmapPool bitmapPool;

    Configuration(Context context) {
        this.context = context;
        int memory = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8);
        diskCache = new LruDiskCache(context, this, 1, 100 * 1024 * 1024);
        memoryCache = new LruMemoryCache(context, memory);
        bitmapPool = new BitmapPool(memory / 2);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Null is stored and the old cache left open; Sketch ignores null and closes the replaced
     * cache.
     */
    public Configuration setDiskCache(DiskCache diskCache) {
        this.diskCache = diskCache;
        return this;
    }

    /**
     * Null is stored here too; Sketch ignores it.
     */
    public Configuration setMemoryCache(MemoryCache memoryCache) {
        MemoryCache old = this.memoryCache;
        this.memoryCache = memoryCache;
        old.clear();
        return this;
    }

    public BitmapPool getBitmapPool() {
        return bitmapPool;
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }

    public MemoryCache getMemoryCache() {
        return memoryCache;
    }

    public Configuration a(Initializer initializer) {
        initializer.onInitialize(context, this);
        return this;
    }
}
