/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): SketchBitmapDrawable, a BitmapDrawable of a
 * SketchRefBitmap at the bitmap's own pixel size, passing the use counts on.
 */
package me.panpf.sketch.drawable;

import android.graphics.drawable.BitmapDrawable;

import me.panpf.sketch.request.ImageFrom;

public class SketchBitmapDrawable extends BitmapDrawable implements SketchRefDrawable {
    private final SketchRefBitmap refBitmap;

    public SketchBitmapDrawable(SketchRefBitmap refBitmap, ImageFrom imageFrom) {
        super(null, refBitmap.getBitmap());
        this.refBitmap = refBitmap;
        if (getBitmap() != null) {
            setTargetDensity(getBitmap().getDensity());
        }
    }

    @Override
    public void setIsDisplayed(String callingStation, boolean displayed) {
        refBitmap.setIsDisplayed(callingStation, displayed);
    }

    @Override
    public void setIsWaitingUse(String callingStation, boolean waitingUse) {
        refBitmap.setIsWaitingUse(callingStation, waitingUse);
    }
}
