/*
 * Debounced click handler that the fragment's view binding installs on the phone-number text; each
 * accepted click calls the fragment's onViewClicked.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginPhoneNumClickListener extends DebouncingOnClickListener {
    final LoginFragment_ViewBinding binding;
    final LoginFragment loginFragment;

    LoginPhoneNumClickListener(LoginFragment_ViewBinding binding, LoginFragment loginFragment) {
        this.binding = binding;
        this.loginFragment = loginFragment;
    }

    /**
     * Taps that come too close together are dropped by the debouncing base.
     */
    @Override
    public void doClick(View view) {
        loginFragment.onViewClicked();
    }
}
