/*
 * Sends a praise setting to the fragment's presenter; the value passed depends on the switch
 * state.
 */
package com.melvabex.joke.mymodule.view;

import android.widget.CompoundButton;

import com.melvabex.joke.componentservice.module.my.MyState;

/**
 * 监听好评开关
 */
class PraiseSwitchListener implements MySwitchButtonItemView.OnCheckedChangeListener {
    final SettingFragment fragment;

    PraiseSwitchListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked sends MyState.level and unchecked sends MyState.count.
        if (isChecked) {
            fragment.getPresenter().praiseSetting(MyState.level);
        } else {
            fragment.getPresenter().praiseSetting(MyState.count);
        }
    }
}
