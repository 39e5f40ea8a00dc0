/*
 * A pager adapter over the fragment list kept by BasePagerAdapter. Each page is the fragment at
 * that index, and its title is that fragment's hash code as text.
 */
package com.melvabex.discovermodule.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.melvabex.joke.baselibrary.base.BasePagerAdapter;

import java.util.List;

public class FragmentListAdapter<W extends Fragment> extends BasePagerAdapter<W> {
    public FragmentListAdapter(FragmentManager fm, List<W> fragmentList) {
        super(fm, fragmentList);
    }

    @Override
    public Fragment getItem(int arg0) {
        return getFragments().get(arg0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the hash code written as decimal digits, so a hash code of 12345 gives
        // "12345".
        return ""+ getFragments().get(position).hashCode();
    }
}
