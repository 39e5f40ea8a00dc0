/*
 * Debounced click handler for the search page's back button. Taps inside butterknife's debounce
 * window are dropped, and each accepted click calls the fragment's onFlBackClicked.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchPageBackClickListener extends DebouncingOnClickListener{

    final SearchPageFragment_ViewBinding binding;
    final SearchPageFragment fragment;

    SearchPageBackClickListener(SearchPageFragment_ViewBinding binding, SearchPageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onFlBackClicked();
    }

}
