/*
 * Forwards a click on the clear-cache row to SettingFragment.onLlClearCacheClicked, with repeat
 * clicks debounced.
 */
package com.melvabex.joke.mymodule.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击清除缓存
 */
class ClearCacheClickListener extends DebouncingOnClickListener {
    final SettingFragment_ViewBinding binding;
    final SettingFragment fragment;

    ClearCacheClickListener(SettingFragment_ViewBinding binding, SettingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Called once per accepted click; the rapid repeats that DebouncingOnClickListener drops
        // never get here.
        fragment.onLlClearCacheClicked();
    }
}
