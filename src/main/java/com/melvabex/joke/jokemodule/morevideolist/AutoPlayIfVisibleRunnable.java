/*
 * Starts the fragment's auto-play controller only when four checks all pass: the parent fragment,
 * if there is one, is visible and has the user-visible hint; the fragment's activity is the top
 * activity; the fragment allows auto-play; and the screen is not locked.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.support.v4.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;

class AutoPlayIfVisibleRunnable implements Runnable {
    final MoreVideoFragment fragment;

    AutoPlayIfVisibleRunnable(MoreVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Fragment parentFragment = fragment.getParentFragment();
        boolean visibleToUser;
        if (parentFragment != null) {
            visibleToUser = parentFragment.isVisible() && parentFragment.getUserVisibleHint();
        } else {
            // With no parent fragment the page counts as visible, so the remaining three checks
            // decide alone.
            visibleToUser = true;
        }

        boolean isVisibleToUser = visibleToUser;
        if (isVisibleToUser
                && ActivityUtils.getTopActivity() == fragment.getActivity()
                && fragment.canAutoPlay()
                && !ScreenUtils.isScreenLock()
                ) {
            fragment.autoPlayController.autoPlay();
        }
    }
}
