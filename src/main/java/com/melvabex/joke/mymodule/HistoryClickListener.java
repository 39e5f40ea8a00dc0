/*
 * Debounced Butter Knife click listener: each accepted tap calls MyFragment.onTvHistoryClicked,
 * and the base class drops rapid repeat taps.
 */
package com.melvabex.joke.mymodule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryClickListener extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    HistoryClickListener(MyFragment_ViewBinding binding, MyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onTvHistoryClicked();
    }
}
