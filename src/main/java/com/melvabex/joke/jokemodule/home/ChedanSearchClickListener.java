/*
 * Click handler that HomeFragment_ViewBinding sets on fl_chedansearch. The debouncing base class
 * drops rapid repeat clicks, and doClick then forwards to HomeFragment.onClicked.
 */
package com.melvabex.joke.jokemodule.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChedanSearchClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    ChedanSearchClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClicked();
    }
}
