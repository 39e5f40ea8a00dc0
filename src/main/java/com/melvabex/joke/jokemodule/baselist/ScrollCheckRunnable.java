/*
 * Posted by JokeListScrollListener; asks that listener's fragment to report its visible items once
 * the scroll step has finished.
 */
package com.melvabex.joke.jokemodule.baselist;

class ScrollCheckRunnable implements Runnable {

    final JokeListScrollListener scrollListener;

    ScrollCheckRunnable(JokeListScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void run() {
        this.scrollListener.fragment.reportVisibleItems();
    }
}
