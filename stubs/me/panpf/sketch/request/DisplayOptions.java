/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): how a SketchImageView displays. GIFs are
 * decoded to their first frame either way; setDecodeGifImage only goes into the options key.
 */
package me.panpf.sketch.request;

import me.panpf.sketch.state.StateImage;

public class DisplayOptions {
    private StateImage loadingImage;
    private boolean decodeGifImage;

    public DisplayOptions setLoadingImage(StateImage loadingImage) {
        this.loadingImage = loadingImage;
        return this;
    }

    public DisplayOptions setDecodeGifImage(boolean decodeGifImage) {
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
