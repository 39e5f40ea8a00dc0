// Stand-in for TTSDK's PlaybackParams (com.ss.ttm.player, not on Maven Central).
package com.ss.ttm.player;

public class PlaybackParams {
    private float speed = 1;

    public PlaybackParams setSpeed(float speed) {
        this.speed = speed;
        return this;
    }
}
