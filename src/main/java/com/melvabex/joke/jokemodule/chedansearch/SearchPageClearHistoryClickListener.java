/*
 * Empties the whole search-history cache and then reloads history on the fragment, in that order,
 * so the reload reads the cleared cache.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.view.View;

import com.melvabex.joke.jokemodule.chedansearch.search.SearchHistoryCache;

class SearchPageClearHistoryClickListener implements View.OnClickListener{

    final SearchPageFragment fragment;

    SearchPageClearHistoryClickListener(SearchPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SearchHistoryCache.getInstance().clearHistory();
        fragment.loadSearchHistory();
    }

}
