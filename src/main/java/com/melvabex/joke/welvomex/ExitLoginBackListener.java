/*
 * Debounced click handler for the back control on ExitLoginBeforeConfirmPasswordActivity. Each
 * accepted click calls back(), and repeat taps that come too fast are dropped by
 * DebouncingOnClickListener.
 */
package com.melvabex.joke.welvomex;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExitLoginBackListener extends DebouncingOnClickListener {
    final ExitLoginBeforeConfirmPasswordActivity_ViewBinding binding;
    final ExitLoginBeforeConfirmPasswordActivity activity;

    ExitLoginBackListener(ExitLoginBeforeConfirmPasswordActivity_ViewBinding binding, ExitLoginBeforeConfirmPasswordActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
