/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): an animated GIF drawable. Animating GIFs is
 * a decoder's part: the stand-in decodes a GIF to its first frame, so no SketchGifDrawable is ever produced
 * (LoadResult has none).
 */
package me.panpf.sketch.drawable;

public interface SketchGifDrawable {
    void stop();

    /** Plays while the page is visible, stops otherwise. */
    void followPageVisible(boolean userVisible, boolean fromDisplayCompleted);
}
