/*
 * Pager adapter with a single page, whose fragment is the owner's myFragment, read again on each
 * getItem call.
 */
package com.melvabex.joke.mymodule;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class ViewPagerAdapter extends FragmentStatePagerAdapter {

    final MyViewPagerFragment fragment;

    ViewPagerAdapter(MyViewPagerFragment fragment,FragmentManager childFragmentManager) {
        super(childFragmentManager);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position maps to this field's current value rather than to a new fragment.
        return this.fragment.myFragment;
    }

    @Override
    public int getCount() {
        return 1;
    }
}
