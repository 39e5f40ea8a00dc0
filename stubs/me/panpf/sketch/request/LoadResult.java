/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): the result a LoadListener gets; its getters
 * are z's (its ProGuard name, under which the project also passes it on).
 */
package me.panpf.sketch.request;

import android.graphics.Bitmap;

import me.panpf.sketch.decode.ImageAttrs;

public class LoadResult extends z {
    LoadResult(Bitmap bitmap, ImageAttrs imageAttrs, ImageFrom imageFrom) {
        super(bitmap, imageAttrs, imageFrom);
    }
}
