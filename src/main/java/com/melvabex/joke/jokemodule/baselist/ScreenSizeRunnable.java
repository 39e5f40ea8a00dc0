package com.melvabex.joke.jokemodule.baselist;

import android.support.v4.app.FragmentActivity;

import com.melvabex.joke.jokemodule.widget.video.resize.VideoLayoutUtils;

class ScreenSizeRunnable implements Runnable {

    final JokeListFragment fragment;

    ScreenSizeRunnable(JokeListFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        FragmentActivity activity = this.fragment.getActivity();
        // Null once the fragment is detached; the flag then keeps its previous value.
        if (activity != null) {
            VideoLayoutUtils.navigationBarAtBottom = com.blankj.utilcode.util.g_2.c(activity);
        }

    }
}
