/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): the tiled display of very large images. The
 * stand-in shows each image whole (sampled down, see LoadRequest), so there are no tiles to decode; setPause is
 * only recorded.
 */
package me.panpf.sketch.zoom;

public class BlockDisplayer {
    private boolean paused;

    public void setPause(boolean pause) {
        paused = pause;
    }
}
