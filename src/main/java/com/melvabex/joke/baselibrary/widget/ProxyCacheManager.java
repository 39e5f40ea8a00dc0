package com.melvabex.joke.baselibrary.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Marks the follow arrow expanded once its expand animation ends.
 */
class ProxyCacheManager extends AnimatorListenerAdapter {

    final FollowArrowView view;

    ProxyCacheManager(FollowArrowView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.expanded = true;
    }
}
