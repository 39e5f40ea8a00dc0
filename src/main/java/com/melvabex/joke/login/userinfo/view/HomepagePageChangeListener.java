/*
 * Keeps the homepage's indicator, scroll container and tab content in step with the ViewPager.
 * Every page event is mirrored to magicIndicator. On selection, that page's fragment becomes the
 * scroll target before loadTab runs for the position.
 */
package com.melvabex.joke.login.userinfo.view;

import android.support.v4.view.ViewPager;

import com.melvabex.joke.baselibrary.widget.headerviewpager.ScrollableContainer;

class HomepagePageChangeListener implements ViewPager.OnPageChangeListener {
    final PersonalHomepageFragment fragment;

    HomepagePageChangeListener(PersonalHomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        fragment.magicIndicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        fragment.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        fragment.magicIndicator.onPageSelected(position);
        // Pages that are not a ScrollableContainer leave the previous container in place. The
        // fragments list must be indexed in the same order as the pager's pages.
        if (fragment.fragments.get(position) instanceof ScrollableContainer) {
            fragment.scrollableLayout.setCurrentScrollableContainer(
                    ((ScrollableContainer) fragment.fragments.get(position)));
        }

        fragment.loadTab(position);
    }
}
