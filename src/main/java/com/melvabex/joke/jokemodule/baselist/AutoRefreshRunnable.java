/*
 * Triggers the fragment's SmartRefreshLayout auto-refresh at whatever time the runnable is
 * executed.
 */
package com.melvabex.joke.jokemodule.baselist;

class AutoRefreshRunnable implements Runnable {

    final JokeListFragment fragment;

    AutoRefreshRunnable(JokeListFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        this.fragment.mSmartRefreshLayout.autoRefresh();
    }
}
