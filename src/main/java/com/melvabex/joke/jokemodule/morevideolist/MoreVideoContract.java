package com.melvabex.joke.jokemodule.morevideolist;

import com.melvabex.joke.jokemodule.baselist.JokeListContract;

/**
 * Ties the "more videos" list view to its presenter; both keep the shared list calls.
 */
public interface MoreVideoContract {

    interface Presenter extends JokeListContract.Presenter {
    }

    interface View extends JokeListContract.View<Presenter> {
    }
}
