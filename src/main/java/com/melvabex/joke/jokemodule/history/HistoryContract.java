package com.melvabex.joke.jokemodule.history;

import com.melvabex.joke.jokemodule.baselist.JokeListContract;

/**
 * Contract between the browsing-history list and its presenter.
 */
public interface HistoryContract {
    interface Presenter extends JokeListContract.Presenter {
        /**
         * Clears the user's whole browsing history on the server.
         */
        void deleteMyHistory();
    }

    interface View extends JokeListContract.View<Presenter> {
    }
}
