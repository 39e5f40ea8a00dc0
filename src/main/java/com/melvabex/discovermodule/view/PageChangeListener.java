/*
 * Keeps the discover title bar in step with the pager by forwarding each of the three page-change
 * callbacks to the fragment's magicIndicator.
 */
package com.melvabex.discovermodule.view;

import android.support.v4.view.ViewPager;

/**
 * Forwards every pager callback to the title bar, so it follows swipes.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final DiscoverFragment fragment;

    PageChangeListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // magicIndicator is read from the fragment on every callback, so it must already be set
        // once the pager can scroll.
        fragment.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        fragment.magicIndicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        fragment.magicIndicator.onPageScrollStateChanged(state);
    }
}
