/*
 * A debounced click listener for the title type view's mask that calls onViewMaskClick on that
 * view. DebouncingOnClickListener ignores repeat clicks that arrive too quickly.
 */
package com.melvabex.joke.streamapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewMaskClickListener extends DebouncingOnClickListener {
    final TitleTypeView_ViewBinding binding;
    final TitleTypeView view;

    ViewMaskClickListener(TitleTypeView_ViewBinding binding, TitleTypeView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewMaskClick();
    }
}
