/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): bitmaps no longer shown, kept (up to maxSize
 * bytes) for decoding new images into; clear() recycles them.
 */
package me.panpf.sketch.cache;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.LinkedList;

public class BitmapPool {
    private final int maxSize;
    private int size;
    private final LinkedList<Bitmap> bitmaps = new LinkedList<>();

    public BitmapPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized void put(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            return;
        }
        if (!bitmap.isMutable() || bitmap.getAllocationByteCount() > maxSize) {
            bitmap.recycle();
            return;
        }
        bitmaps.add(bitmap);
        size += bitmap.getAllocationByteCount();
        while (size > maxSize) {
            Bitmap old = bitmaps.removeFirst();
            size -= old.getAllocationByteCount();
            old.recycle();
        }
    }

    /** A pooled bitmap with room for byteCount bytes, taken out of the pool, or null. */
    public synchronized Bitmap get(int byteCount) {
        for (Iterator<Bitmap> it = bitmaps.iterator(); it.hasNext(); ) {
            Bitmap bitmap = it.next();
            if (bitmap.getAllocationByteCount() >= byteCount) {
                it.remove();
                size -= bitmap.getAllocationByteCount();
                return bitmap;
            }
        }
        return null;
    }

    public synchronized void clear() {
        for (Bitmap bitmap : bitmaps) {
            bitmap.recycle();
        }
        bitmaps.clear();
        size = 0;
    }
}
