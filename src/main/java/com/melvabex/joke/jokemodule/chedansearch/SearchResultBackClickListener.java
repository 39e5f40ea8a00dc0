/*
 * Debounced click handler for the result page's back button. Taps inside butterknife's debounce
 * window are dropped, and each accepted one calls onFlBackClicked.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchResultBackClickListener extends DebouncingOnClickListener{

    final SearchResultFragment_ViewBinding binding;
    final SearchResultFragment fragment;

    SearchResultBackClickListener(SearchResultFragment_ViewBinding binding, SearchResultFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onFlBackClicked();
    }

}
