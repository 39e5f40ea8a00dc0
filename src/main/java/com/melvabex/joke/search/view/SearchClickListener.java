/*
 * Forwards a debounced tap on the search button to SearchFragment.onTvSearchClicked, which reports
 * the keyword to analytics and then searches; SearchFragment_ViewBinding attaches it and removes
 * it in unbind.
 */
package com.melvabex.joke.search.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final SearchFragment_ViewBinding binding;
    final SearchFragment fragment;

    SearchClickListener(SearchFragment_ViewBinding binding, SearchFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onTvSearchClicked();
    }
}
