package com.melvabex.joke.jokemodule.baselist.autoplay;

import android.view.View;

/**
 * A list item the auto-play helpers can start and stop as it scrolls in and out of view.
 */
public interface IAutoPlayer {

    void autoPlay();

    void autoStop();

    void release();

    boolean canAutoPlay();

    /**
     * True when the item plays even though the play settings don't allow auto-play now.
     */
    boolean forceAutoPlay();

    /**
     * The item's index in the provider's playlist.
     */
    int getCurrentPosition();

    /**
     * The view whose visible share decides which item plays.
     */
    View getPlayerView();
}
