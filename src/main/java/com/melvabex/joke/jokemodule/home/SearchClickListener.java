/*
 * Debounced click handler that HomeFragment_ViewBinding sets on fl_search. It forwards to
 * HomeFragment.onViewClicked, which opens the search page through SearchNavigator.
 */
package com.melvabex.joke.jokemodule.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    SearchClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked();
    }
}
