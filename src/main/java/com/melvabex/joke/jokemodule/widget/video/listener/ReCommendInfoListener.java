/*
 * A single no-argument callback fired to show recommendation info.
 */
package com.melvabex.joke.jokemodule.widget.video.listener;

public interface ReCommendInfoListener {
    void onShowRecommendInfo();
}
