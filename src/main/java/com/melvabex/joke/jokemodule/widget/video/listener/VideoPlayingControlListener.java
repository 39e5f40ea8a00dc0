/*
 * A single callback passing whether playback controls are shown or hidden.
 */
package com.melvabex.joke.jokemodule.widget.video.listener;

public interface VideoPlayingControlListener {
    void onControlChanged(boolean show);
}
