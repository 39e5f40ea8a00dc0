/*
 * Reacts when HomeFragment's pager selects a page. It reports the selected category code, asks
 * AttentionUnreadHelper to fetch unread state (true only for the first page) and switches the
 * floating sign-in image to its alternate icon.
 */
package com.melvabex.joke.jokemodule.home;

import android.support.v4.view.ViewPager;

import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.homelist.attention.AttentionUnreadHelper;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;

    HomePageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The position indexes fragment.categories directly, so that list must stay in step with
        // the pager adapter built in initTabTitle.
        EventReporter.reportCategoryEvent22(fragment.categories.get(i).getCode());
        if (i == 0) {
            AttentionUnreadHelper.fetchUnread(true);
        } else {
            AttentionUnreadHelper.fetchUnread(false);
        }
        fragment.setFloatSignInAltIcon();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
