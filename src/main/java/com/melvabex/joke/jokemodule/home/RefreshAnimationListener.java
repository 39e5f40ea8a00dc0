/*
 * Ties HomeFragment's refreshing flag and RefreshViewManager's enabled state to the refresh
 * button's rotate animation. At start, refreshing is set and the manager disabled; at end both are
 * reversed, so onFloatButtonRefresh ignores taps while the spin runs.
 */
package com.melvabex.joke.jokemodule.home;

import android.view.animation.Animation;

import com.melvabex.joke.jokemodule.homelist.RefreshViewManager;

class RefreshAnimationListener implements Animation.AnimationListener {
    final HomeFragment fragment;

    RefreshAnimationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.refreshing = true;
        RefreshViewManager.INSTANCE.setEnabled(false);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.refreshing = false;
        RefreshViewManager.INSTANCE.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
