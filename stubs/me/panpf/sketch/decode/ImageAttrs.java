/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): the size of the image as stored (before
 * sampling).
 */
package me.panpf.sketch.decode;

public class ImageAttrs {
    private final int width;
    private final int height;

    public ImageAttrs(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
