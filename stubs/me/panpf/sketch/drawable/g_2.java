/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): SketchRefBitmap under its ProGuard name
 * me.panpf.sketch.drawable.g (written g_2 in the sources); c(callingStation, waitingUse) = setIsWaitingUse.
 */
package me.panpf.sketch.drawable;

import android.graphics.Bitmap;

import me.panpf.sketch.cache.BitmapPool;
import me.panpf.sketch.decode.ImageAttrs;

public class g_2 extends SketchRefBitmap {
    public g_2(Bitmap bitmap, String key, String uri, ImageAttrs attrs, BitmapPool pool) {
        super(bitmap, key, uri, attrs, pool);
    }

    public void c(String callingStation, boolean waitingUse) {
        setIsWaitingUse(callingStation, waitingUse);
    }
}
