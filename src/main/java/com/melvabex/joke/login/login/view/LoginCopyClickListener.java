/*
 * Debounced click handler that the fragment's view binding installs on the copy row; each accepted
 * click calls the fragment's onLlCopyClicked.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginCopyClickListener extends DebouncingOnClickListener {
    final LoginFragment_ViewBinding binding;
    final LoginFragment loginFragment;

    LoginCopyClickListener(LoginFragment_ViewBinding binding, LoginFragment loginFragment) {
        this.binding = binding;
        this.loginFragment = loginFragment;
    }

    /**
     * Repeated fast taps are dropped by the debouncing base before reaching here.
     */
    @Override
    public void doClick(View view) {
        loginFragment.onLlCopyClicked();
    }
}
