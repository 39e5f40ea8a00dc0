/*
 * Debounced click handler for the back control on CloseWelvoMexConfirmPasswordActivity. Each click
 * the DebouncingOnClickListener accepts calls the activity's back(), so a quick double tap does
 * not run it twice.
 */
package com.melvabex.joke.welvomex;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseWelvoMexConfirmPasswordBackListener extends DebouncingOnClickListener {
    final CloseWelvoMexConfirmPasswordActivity_ViewBinding binding;
    final CloseWelvoMexConfirmPasswordActivity activity;

    CloseWelvoMexConfirmPasswordBackListener(CloseWelvoMexConfirmPasswordActivity_ViewBinding binding, CloseWelvoMexConfirmPasswordActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
