/*
 * Debounced click handler for the result page's delete icon. Taps that come too close together are
 * dropped, and each accepted one calls the fragment's onViewClicked.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchResultDeleteClickListener extends DebouncingOnClickListener{

    final SearchResultFragment_ViewBinding binding;
    final SearchResultFragment fragment;

    SearchResultDeleteClickListener(SearchResultFragment_ViewBinding binding, SearchResultFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked();
    }

}
