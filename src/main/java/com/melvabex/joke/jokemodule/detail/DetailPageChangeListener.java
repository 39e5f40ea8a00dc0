/*
 * Keeps the detail fragment's scroll view and swipe-back gestures in step with its inner tab
 * pager. The selected tab becomes the scroll view's active scrollable container, and swipe-back is
 * allowed only on tab 0.
 */
package com.melvabex.joke.jokemodule.detail;

import android.support.v4.view.ViewPager;

import com.melvabex.joke.baselibrary.widget.headerviewpager.ScrollableContainer;

class DetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final JokeDetailFragment fragment;

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    DetailPageChangeListener(JokeDetailFragment jokeDetailFragment) {
        this.fragment = jokeDetailFragment;
    }

    @Override
    public void onPageSelected(int i) {
        // Each entry in fragments must implement ScrollableContainer, or this cast throws
        // ClassCastException.
        this.fragment.mScrollView.setCurrentScrollableContainer((ScrollableContainer) this.fragment.fragments.get(i));
        if (this.fragment.swipeHelper != null) {
            if (i == 0) {
                this.fragment.swipeHelper.getSwipeBackLayout().setEnableGesture(true);
            } else {
                this.fragment.swipeHelper.getSwipeBackLayout().setEnableGesture(false);
            }
        }
        // The activity-level flag is set only on a JokeDetailActivity, while the swipeHelper
        // gesture above is set on its own.
        if (this.fragment.activity == null || !(this.fragment.activity instanceof JokeDetailActivity)) {
            return;
        }
        if (i == 0) {
            this.fragment.activity.setSwipeBackEnable(true);
        } else {
            this.fragment.activity.setSwipeBackEnable(false);
        }
    }
}
