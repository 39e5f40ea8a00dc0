/*
 * Switches the result ViewPager to the page at the index of the tapped title.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import com.melvabex.joke.jokemodule.chedansearch.adapter.SearchTitleAdapter;

class SearchResultTitleClickListener implements SearchTitleAdapter.OnTitleViewClick{

    final SearchResultFragment fragment;

    SearchResultTitleClickListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTitleViewClick(int position) {
        fragment.viewPager.setCurrentItem(position);
    }

}
