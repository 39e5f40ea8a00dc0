/*
 * Starts a search from the search button by passing the trimmed field text to the fragment's
 * performSearch; emptiness is not checked here.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.view.View;

class SearchPageSearchClickListener implements View.OnClickListener {

    final SearchPageFragment fragment;

    SearchPageSearchClickListener(SearchPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String text = fragment.etSearch.getText().toString().trim();
        fragment.performSearch(text);
    }
}
