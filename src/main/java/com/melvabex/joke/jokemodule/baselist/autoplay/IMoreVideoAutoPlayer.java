package com.melvabex.joke.jokemodule.baselist.autoplay;

import com.melvabex.joke.jokemodule.morevideolist.JokeMoreVideoHolder;

/**
 * An item of the more-videos list: the helper also needs its article and its holder.
 */
public interface IMoreVideoAutoPlayer extends IAutoPlayer {

    String getArticleId();

    JokeMoreVideoHolder getView();
}
