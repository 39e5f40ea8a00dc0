/*
 * Moves the parent DiscoverFragment's view pager to page 1 when clicked. The parent is cast
 * without a type check, so it must be a DiscoverFragment or null; if it is null, the click does
 * nothing.
 */
package com.melvabex.discovermodule.discoverattention;

import android.view.View;

import com.melvabex.discovermodule.view.DiscoverFragment;

class SwitchToRecommendClickListener implements  View.OnClickListener{
    final AttentionFragment fragment;

    SwitchToRecommendClickListener(AttentionFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        DiscoverFragment parentFragment = (DiscoverFragment)fragment.getParentFragment();
        if (parentFragment != null) {
            parentFragment.viewPager.setCurrentItem(1);
        }
    }
}
