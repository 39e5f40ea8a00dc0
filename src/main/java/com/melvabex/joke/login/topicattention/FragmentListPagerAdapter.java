/*
 * Pager adapter that serves fragments by position from the list kept by BasePagerAdapter.
 */
package com.melvabex.joke.login.topicattention;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.melvabex.joke.baselibrary.base.BasePagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter<W extends Fragment> extends BasePagerAdapter<W> {


    public FragmentListPagerAdapter(FragmentManager fragmentManager, List<W> fragments) {
        super(fragmentManager, fragments);
    }


    @Override
    public Fragment getItem(int i) {
        // i must be within the list passed at construction; an index past its end throws.
        return getFragments().get(i);
    }




    @Override
    public CharSequence getPageTitle(int index) {
        // The page title is the fragment's hash code as text; the visible tab labels come from
        // DiscoverTitleAdapter instead.
        return "" + getFragments().get(index).hashCode();
    }


}
