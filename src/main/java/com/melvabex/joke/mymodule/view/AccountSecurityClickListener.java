/*
 * Forwards a click on the account security entry to SettingFragment.onClickAccountSecurity, with
 * ButterKnife's DebouncingOnClickListener suppressing rapid repeat clicks.
 */
package com.melvabex.joke.mymodule.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 跳转账号安全
 */
class AccountSecurityClickListener extends DebouncingOnClickListener {
    final SettingFragment_ViewBinding binding;
    final SettingFragment fragment;

    AccountSecurityClickListener(SettingFragment_ViewBinding binding, SettingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Runs only for the click that passes the debounce, so a fast double tap opens the page
        // once.
        fragment.onClickAccountSecurity();
    }
}
