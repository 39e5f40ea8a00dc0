package com.melvabex.joke.jokemodule.baselist.autoplay;

/**
 * A short-video page: the helper hides its bottom progress bar when it takes the page over.
 */
public interface SmallVideoIAutoPlayer extends IAutoPlayer {

    void hideBottomProgress();
}
