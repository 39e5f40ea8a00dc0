package com.melvabex.joke.componentservice.module.joke;

/**
 * Says whether a list may start autoplay after a pull refresh.
 */
public interface PullAutoPlayListener {
    boolean canPullAutoPlay();
}
