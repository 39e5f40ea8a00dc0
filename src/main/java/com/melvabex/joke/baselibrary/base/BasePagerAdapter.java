/*
 * Fragment pager adapter over a caller-supplied list that keeps page fragments alive: pages
 * leaving the window are hidden and returning ones shown, both committed with
 * commitAllowingStateLoss. getCount reads the list size, and getItemPosition makes every page
 * re-instantiate on notifyDataSetChanged, so edits to the list are picked up.
 */
package com.melvabex.joke.baselibrary.base;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public abstract class BasePagerAdapter<W extends Fragment> extends FragmentPagerAdapter {

    /**
     * Held by reference, so changes to the caller's list change getCount.
     */
    protected List<W> fragments;
    private FragmentManager fragmentManager;

    public List<W> getFragments() {
        return fragments;
    }

    public BasePagerAdapter(FragmentManager fm, List<W> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    @Override
    public abstract Fragment getItem(int position);

    /**
     * Hides the fragment instead of destroying it.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Uses object, the fragment instantiated for this page, so the list may have changed since.
        Fragment fragment = (Fragment) object;
        // commitAllowingStateLoss lets the hide go through even after the host state is saved.
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // super.instantiateItem can return a fragment that destroyItem hid earlier; showing it
        // here makes it visible again.
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    /**
     * Always POSITION_NONE, so every item is re-instantiated on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public abstract CharSequence getPageTitle(int position);
}
