/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): decoded images kept in memory, by request key.
 */
package me.panpf.sketch.cache;

import me.panpf.sketch.drawable.SketchRefBitmap;

public interface MemoryCache {
    SketchRefBitmap get(String key);

    void put(String key, SketchRefBitmap refBitmap);

    SketchRefBitmap remove(String key);

    /** Bytes held. */
    long getSize();

    void clear();
}
