/*
 * Forwards a click on the push notification entry to SettingFragment.onClickPushSetting, with
 * rapid repeat clicks suppressed.
 */
package com.melvabex.joke.mymodule.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 跳转应用通知
 */
class PushSettingClickListener extends DebouncingOnClickListener {
    final SettingFragment_ViewBinding binding;
    final SettingFragment fragment;

    PushSettingClickListener(SettingFragment_ViewBinding binding, SettingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Called once per debounced click.
        fragment.onClickPushSetting();
    }
}
