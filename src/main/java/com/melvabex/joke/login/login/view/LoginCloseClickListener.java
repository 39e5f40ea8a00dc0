/*
 * Debounced click handler that the fragment's view binding installs on the close row; each
 * accepted click calls the fragment's onLlCloseClicked.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginCloseClickListener extends DebouncingOnClickListener {
    final LoginFragment_ViewBinding binding;
    final LoginFragment loginFragment;

    LoginCloseClickListener(LoginFragment_ViewBinding binding, LoginFragment loginFragment) {
        this.binding = binding;
        this.loginFragment = loginFragment;
    }

    /**
     * Repeated fast taps are dropped by the debouncing base before reaching here.
     */
    @Override
    public void doClick(View view) {
        loginFragment.onLlCloseClicked();
    }
}
