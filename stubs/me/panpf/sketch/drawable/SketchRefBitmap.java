/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): a decoded bitmap counted by the places using
 * it (shown in views, held in the memory cache, held by code waiting to use it); when none is left it goes back to
 * the BitmapPool.
 */
package me.panpf.sketch.drawable;

import android.graphics.Bitmap;

import me.panpf.sketch.cache.BitmapPool;
import me.panpf.sketch.decode.ImageAttrs;

public class SketchRefBitmap {
    private Bitmap bitmap;
    private final ImageAttrs attrs;
    private final BitmapPool pool;
    private int displayed, cached, waitingUse;

    public SketchRefBitmap(Bitmap bitmap, String key, String uri, ImageAttrs attrs, BitmapPool pool) {
        this.bitmap = bitmap;
        this.attrs = attrs;
        this.pool = pool;
    }

    public synchronized Bitmap getBitmap() {
        return bitmap;
    }

    public ImageAttrs getAttrs() {
        return attrs;
    }

    public synchronized int getByteCount() {
        return bitmap != null ? bitmap.getAllocationByteCount() : 0;
    }

    public synchronized boolean isRecycled() {
        return bitmap == null || bitmap.isRecycled();
    }

    public synchronized void setIsDisplayed(String callingStation, boolean isDisplayed) {
        displayed = Math.max(0, displayed + (isDisplayed ? 1 : -1));
        tryFree();
    }

    public synchronized void setIsCached(String callingStation, boolean isCached) {
        cached = Math.max(0, cached + (isCached ? 1 : -1));
        tryFree();
    }

    public synchronized void setIsWaitingUse(String callingStation, boolean isWaitingUse) {
        waitingUse = Math.max(0, waitingUse + (isWaitingUse ? 1 : -1));
        tryFree();
    }

    private void tryFree() {
        if (displayed == 0 && cached == 0 && waitingUse == 0 && bitmap != null) {
            pool.put(bitmap);
            bitmap = null;
        }
    }
}
