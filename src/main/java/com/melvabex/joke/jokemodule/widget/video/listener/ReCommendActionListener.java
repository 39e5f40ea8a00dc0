/*
 * Two no-argument callbacks for repeat-play and share actions.
 */
package com.melvabex.joke.jokemodule.widget.video.listener;

public interface ReCommendActionListener {
    void onRepeatPlay();
    void onShare();
}
