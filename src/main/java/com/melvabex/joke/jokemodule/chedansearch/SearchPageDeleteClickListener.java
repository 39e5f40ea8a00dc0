/*
 * Debounced click handler for the search page's delete icon. Taps that come too close together are
 * dropped, and each accepted one calls the fragment's onViewClicked.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchPageDeleteClickListener extends DebouncingOnClickListener{

    final SearchPageFragment_ViewBinding binding;
    final SearchPageFragment fragment;

    SearchPageDeleteClickListener(SearchPageFragment_ViewBinding binding, SearchPageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked();
    }

}
