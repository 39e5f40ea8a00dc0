/*
 * Forwards a click on the user agreement entry to SettingFragment.onClickUserAgreement, with
 * repeat clicks suppressed.
 */
package com.melvabex.joke.mymodule.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAgreementClickListener extends DebouncingOnClickListener {
    final SettingFragment_ViewBinding binding;
    final SettingFragment fragment;

    UserAgreementClickListener(SettingFragment_ViewBinding binding, SettingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Runs once for each click that passes the debounce.
        fragment.onClickUserAgreement();
    }
}
