/*
 * Pager adapter that returns list fragments by position and titles each page after its fragment
 * instance.
 */
package com.melvabex.joke.baselibrary.base.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.melvabex.joke.baselibrary.base.BasePagerAdapter;

import java.util.List;

public class SimpleFragmentPagerAdapter<W extends Fragment> extends BasePagerAdapter<W> {

    public SimpleFragmentPagerAdapter(FragmentManager fm, List<W> fragments) {
        super(fm, fragments);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragments().get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the fragment's hash code as a decimal string, so a hash of 12345 gives
        // "12345"; it tells instances apart, not their content.
        return getFragments().get(position).hashCode() + "";
    }
}
