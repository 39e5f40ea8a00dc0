/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): a view Sketch displays images in
 * (SketchImageView); passed to state images.
 */
package me.panpf.sketch;

public interface SketchView {
}
