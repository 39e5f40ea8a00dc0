/*
 * Handles a dislike on a list entry by removing the entry at its stored position from the
 * fragment's adapter. Auto play is then restarted from a runnable posted to the list view.
 */
package com.melvabex.joke.jokemodule.homelist;

import com.melvabex.joke.jokemodule.ttad.AdDislikeListener;

class AdDislikeCallback implements AdDislikeListener {
    final HomeListFragment fragment;
    final int position;

    AdDislikeCallback(HomeListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void adDislike() {
        fragment.adapter.removeItem(position);
        fragment.mRecycleView.post(new AutoPlayRunnable(this));
    }
}
