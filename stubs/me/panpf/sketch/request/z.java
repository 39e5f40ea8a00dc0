/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): LoadResult under its ProGuard name
 * me.panpf.sketch.request.z. a() = getBitmap, b() = getGifDrawable (always null: GIFs are decoded to their first
 * frame), c() = getImageAttrs, d() = getImageFrom.
 */
package me.panpf.sketch.request;

import android.graphics.Bitmap;

import me.panpf.sketch.decode.ImageAttrs;
import me.panpf.sketch.drawable.SketchGifDrawable;

public class z {
    private final Bitmap bitmap;
    private final ImageAttrs imageAttrs;
    private final ImageFrom imageFrom;

    z(Bitmap bitmap, ImageAttrs imageAttrs, ImageFrom imageFrom) {
        this.bitmap = bitmap;
        this.imageAttrs = imageAttrs;
        this.imageFrom = imageFrom;
    }

    public Bitmap a() {
        return bitmap;
    }

    public SketchGifDrawable b() {
        return null;
    }

    public ImageAttrs c() {
        return imageAttrs;
    }

    public ImageFrom d() {
        return imageFrom;
    }
}
