/*
 * Click handler for the footer after the user header that switches the fragment's ViewPager to
 * page index 2, and does nothing while no pager has been set.
 */
package com.melvabex.joke.jokemodule.chedansearch.searchComprehensive;

import android.view.View;

class MoreUserClickListener implements View.OnClickListener {

    final SearchComprehensiveFragment fragment;


    MoreUserClickListener(SearchComprehensiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.viewPager != null) {
            fragment.viewPager.setCurrentItem(2);
        }
    }
}
