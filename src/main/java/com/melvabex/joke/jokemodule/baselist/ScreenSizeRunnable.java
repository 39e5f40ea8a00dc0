/*
 * Records whether the navigation bar is visible in the static
 * VideoLayoutUtils.navigationBarAtBottom. The update is skipped if the fragment has no activity
 * when the runnable runs.
 */
package com.melvabex.joke.jokemodule.baselist;

import android.support.v4.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.melvabex.joke.jokemodule.widget.video.resize.VideoLayoutUtils;

class ScreenSizeRunnable implements Runnable {

    final JokeListFragment fragment;

    ScreenSizeRunnable(JokeListFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            VideoLayoutUtils.navigationBarAtBottom = BarUtils.isNavBarVisible(activity);
        }

    }
}
