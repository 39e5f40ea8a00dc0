package com.melvabex.discovermodule.view;

import com.melvabex.discovermodule.adapter.DiscoverTitleAdapter;

/**
 * A tapped title switches the pager to the page of the same index.
 */
class TitleClickListener implements DiscoverTitleAdapter.OnTitleViewClick {
    final DiscoverFragment fragment;

    TitleClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTitleViewClick(int position) {
        fragment.viewPager.setCurrentItem(position);
    }
}
