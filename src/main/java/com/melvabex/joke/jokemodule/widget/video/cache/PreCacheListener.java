/*
 * Callback pair reporting whether a pre-cache download of a URL finished or failed.
 */
package com.melvabex.joke.jokemodule.widget.video.cache;

public interface PreCacheListener {

    void onCacheError(String videoUrl, Exception e);

    void onCacheComplete(String videoUrl);

}
