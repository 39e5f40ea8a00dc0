/*
 * Posted from initTabTitle with a 200 ms delay to move the home pager to its first tab.
 */
package com.melvabex.joke.jokemodule.home;

class ResetTabRunnable implements Runnable {
    final HomeFragment fragment;

    ResetTabRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mViewPager.setCurrentItem(0);
    }
}
