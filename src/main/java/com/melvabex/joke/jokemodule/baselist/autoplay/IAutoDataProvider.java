package com.melvabex.joke.jokemodule.baselist.autoplay;

/**
 * The list behind an auto-play helper: the playlist is built from its video urls.
 */
public interface IAutoDataProvider {

    int getDataCount();

    String getVideoUrl(int position);
}
