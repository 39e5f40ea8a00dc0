/*
 * Debounced Butter Knife click listener: each accepted tap calls MyFragment.onLlFansClicked, and
 * the base class drops rapid repeat taps.
 */
package com.melvabex.joke.mymodule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FansClickListener extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    FansClickListener(MyFragment_ViewBinding binding, MyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onLlFansClicked();
    }
}
