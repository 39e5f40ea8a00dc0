/*
 * Debounced click handler for the account security fragment that forwards a tap to the fragment's
 * onLlWeChatClick. DebouncingOnClickListener filters rapid repeat taps before doClick runs.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSecurityWeChatClickListener extends DebouncingOnClickListener {
    /**
     * Stored alongside the fragment, but doClick reads only the fragment.
     */
    final AccountSecurityFragment_ViewBinding binding;
    final AccountSecurityFragment fragment;

    AccountSecurityWeChatClickListener(AccountSecurityFragment_ViewBinding binding, AccountSecurityFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onLlWeChatClick();
    }
}
