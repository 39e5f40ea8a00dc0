/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): how a SketchImageView displays.
 * b(StateImage) = setLoadingImage, e(boolean) = setDecodeGifImage (ProGuard names); GIFs are decoded to their
 * first frame either way, the flag only goes into the options key.
 */
package me.panpf.sketch.request;

import me.panpf.sketch.state.StateImage;

public class DisplayOptions {
    private StateImage loadingImage;
    private boolean decodeGifImage;

    public DisplayOptions b(StateImage loadingImage) {
        this.loadingImage = loadingImage;
        return this;
    }

    public DisplayOptions e(boolean decodeGifImage) {
        this.decodeGifImage = decodeGifImage;
        return this;
    }

    public StateImage getLoadingImage() {
        return loadingImage;
    }

    public String makeKey() {
        return decodeGifImage ? "decodeGifImage" : "";
    }
}
