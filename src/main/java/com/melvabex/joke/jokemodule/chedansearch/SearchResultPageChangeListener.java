/*
 * Forwards every scroll-state, scroll and selection event from the result ViewPager to the
 * fragment's magicIndicator, unchanged, so the tab indicator moves in step with swipes.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.support.v4.view.ViewPager;

class SearchResultPageChangeListener implements ViewPager.OnPageChangeListener{

    final SearchResultFragment fragment;

    SearchResultPageChangeListener(SearchResultFragment fragment) {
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
    }


}
