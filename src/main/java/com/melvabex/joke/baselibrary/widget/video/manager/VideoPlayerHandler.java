package com.melvabex.joke.baselibrary.widget.video.manager;

/**
 * A video player as the managers see it: its media url, whether it plays, and its state.
 */
public interface VideoPlayerHandler {

    String getCurrentMediaUrl();

    boolean isPlaying();

    void setState(int state);
}
