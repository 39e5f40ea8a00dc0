package com.melvabex.joke.baselibrary.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Marks the follow arrow collapsed once its collapse animation ends.
 */
class CacheFileNameGenerator extends AnimatorListenerAdapter {

    final FollowArrowView view;

    CacheFileNameGenerator(FollowArrowView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.expanded = false;
    }
}
