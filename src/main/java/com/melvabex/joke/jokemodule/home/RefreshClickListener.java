/*
 * Debounced click handler that HomeFragment_ViewBinding attaches to the refresh button. Each click
 * that passes the debounce calls HomeFragment.onFloatButtonRefresh, which applies its own checks.
 */
package com.melvabex.joke.jokemodule.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    RefreshClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onFloatButtonRefresh();
    }
}
