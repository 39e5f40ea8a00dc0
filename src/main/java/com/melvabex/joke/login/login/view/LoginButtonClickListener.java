/*
 * Debounced click handler for the login text view: each click that ButterKnife's debouncing base
 * lets through calls the fragment's onTvLoginClicked.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClickListener extends DebouncingOnClickListener {
    final LoginFragment_ViewBinding binding;
    final LoginFragment loginFragment;

    LoginButtonClickListener(LoginFragment_ViewBinding binding, LoginFragment loginFragment) {
        this.binding = binding;
        this.loginFragment = loginFragment;
    }

    /**
     * The base calls doClick instead of onClick, and it drops taps that come before it re-enables
     * itself.
     */
    @Override
    public void doClick(View view) {
        loginFragment.onTvLoginClicked();
    }
}
