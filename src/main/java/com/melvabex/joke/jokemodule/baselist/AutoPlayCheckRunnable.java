/*
 * Starts auto-play on the fragment's list only if every gate passes at the moment the runnable
 * runs, not at the moment it was posted.
 */
package com.melvabex.joke.jokemodule.baselist;

import android.support.v4.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;

class AutoPlayCheckRunnable implements Runnable {

    final JokeListFragment fragment;

    AutoPlayCheckRunnable(JokeListFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        Fragment parentFragment = this.fragment.getParentFragment();
        // A fragment with no parent counts as visible. Otherwise the parent must be both shown and
        // marked as visible to the user.
        boolean visibility = parentFragment == null || parentFragment.isVisible() && parentFragment.getUserVisibleHint();
        if (visibility && ActivityUtils.getTopActivity() == this.fragment.getActivity() && this.fragment.canAutoPlay() && !ScreenUtils.isScreenLock() && !JokeListFragment.isDetailShowing(this.fragment.getActivity())) {
            this.fragment.autoPlayController.autoPlay();
        }

    }
}
