/*
 * Saves the recommend switch state to MyPreferences on every change, with no further checks.
 */
package com.melvabex.joke.mymodule.view;

import android.widget.CompoundButton;

import com.melvabex.joke.mymodule.MyPreferences;

/**
 * 监听推荐开关
 */
class ModeSwitchListener implements MySwitchButtonItemView.OnCheckedChangeListener {
    final SettingFragment fragment;

    ModeSwitchListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The stored value mirrors the switch directly: checked stores true, unchecked stores
        // false.
        MyPreferences.setRecommendSwitchEnable(isChecked);
    }
}
