package com.melvabex.joke.jokemodule.personnel.like;

import com.melvabex.joke.jokemodule.baselist.JokeListContract;

/**
 * Contract between the liked-posts list and its presenter.
 */
public interface JokeLikeListContract {
    interface Presenter extends JokeListContract.Presenter {
    }

    interface View extends JokeListContract.View<Presenter> {
    }
}
