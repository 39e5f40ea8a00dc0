/*
 * Forwards a click on the privacy entry to SettingFragment.onClickPrivacy, and
 * DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.melvabex.joke.mymodule.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 跳转隐私协议
 */
class PrivacyClickListener extends DebouncingOnClickListener {
    final SettingFragment_ViewBinding binding;
    final SettingFragment fragment;

    PrivacyClickListener(SettingFragment_ViewBinding binding, SettingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Only clicks that pass the debounce reach this call.
        fragment.onClickPrivacy();
    }
}
