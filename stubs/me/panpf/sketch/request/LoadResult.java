/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): the result a LoadListener gets.
 * getGifDrawable is always null: GIFs are decoded to their first frame.
 */
package me.panpf.sketch.request;

import android.graphics.Bitmap;

import me.panpf.sketch.decode.ImageAttrs;
import me.panpf.sketch.drawable.SketchGifDrawable;

public class LoadResult {
    private final Bitmap bitmap;
    private final ImageAttrs imageAttrs;
    private final ImageFrom imageFrom;

    LoadResult(Bitmap bitmap, ImageAttrs imageAttrs, ImageFrom imageFrom) {
        this.bitmap = bitmap;
        this.imageAttrs = imageAttrs;
        this.imageFrom = imageFrom;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public SketchGifDrawable getGifDrawable() {
        return null;
    }

    public ImageAttrs getImageAttrs() {
        return imageAttrs;
    }

    public ImageFrom getImageFrom() {
        return imageFrom;
    }
}
