package com.melvabex.joke.baselibrary.widget.swipeback;

import android.app.Activity;

/**
 * A fragment whose view can be swiped away (wrapped by SwipeBackHelper); it decides what a finished
 * swipe does.
 */
public interface SwipeFragment {

    Activity getMyActivity();

    void onSwipeBackFinish();
}
