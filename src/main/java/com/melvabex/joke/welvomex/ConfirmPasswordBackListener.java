/*
 * Debounced click handler for the back control on ConfirmPasswordActivity. Each accepted click
 * calls back(), and DebouncingOnClickListener drops repeat taps that arrive too soon.
 */
package com.melvabex.joke.welvomex;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmPasswordBackListener extends DebouncingOnClickListener {
    final ConfirmPasswordActivity_ViewBinding binding;
    final ConfirmPasswordActivity activity;

    ConfirmPasswordBackListener(ConfirmPasswordActivity_ViewBinding binding, ConfirmPasswordActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
