/*
 * Click handler for logout that calls SettingFragment.onViewClicked once DebouncingOnClickListener
 * has filtered out rapid repeat clicks. The binding reference is only stored.
 */
package com.melvabex.joke.mymodule.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 退出登录
 */
class ExitClickListener extends DebouncingOnClickListener {
    final SettingFragment_ViewBinding binding;
    final SettingFragment fragment;

    ExitClickListener(SettingFragment_ViewBinding binding, SettingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
