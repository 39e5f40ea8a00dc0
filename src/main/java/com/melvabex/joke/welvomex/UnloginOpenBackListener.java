/*
 * Debounced click handler for the back control on UnloginOpenTeenConfirmPasswordActivity. Each
 * accepted click calls the activity's back(), and repeat taps that come too fast are dropped.
 */
package com.melvabex.joke.welvomex;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnloginOpenBackListener extends DebouncingOnClickListener {
    final UnloginOpenTeenConfirmPasswordActivity_ViewBinding binding;
    final UnloginOpenTeenConfirmPasswordActivity activity;

    UnloginOpenBackListener(UnloginOpenTeenConfirmPasswordActivity_ViewBinding binding, UnloginOpenTeenConfirmPasswordActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
