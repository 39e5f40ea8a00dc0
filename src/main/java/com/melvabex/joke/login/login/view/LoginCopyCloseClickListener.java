/*
 * Calls the login fragment's close-copy handler. ButterKnife's debouncing base class ignores
 * further taps until a posted re-enable runs on the main thread.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to the fragment's onIvCloseCopyClicked.
 */
class LoginCopyCloseClickListener extends DebouncingOnClickListener {
    final LoginFragment_ViewBinding binding;
    final LoginFragment fragment;

    LoginCopyCloseClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onIvCloseCopyClicked();
    }
}
