package com.melvabex.joke.jokemodule.detail;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class StatelessFragmentPagerAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragments;

    /**
     * Saving and restoring state are no-ops, so pages always come from the current list, never
     * from a saved bundle.
     */
    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    public StatelessFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> list) {
        super(fragmentManager);
        this.fragments = list;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    public int getItemPosition(@NonNull Object obj) {
        // -2 is POSITION_NONE, so every page is recreated after notifyDataSetChanged.
        return -2;
    }

    /**
     * Keeps the passed list itself rather than a copy; later changes to that list show up in the
     * adapter.
     */
    public void setData(List<Fragment> list) {
        this.fragments = list;
        notifyDataSetChanged();
    }
}
