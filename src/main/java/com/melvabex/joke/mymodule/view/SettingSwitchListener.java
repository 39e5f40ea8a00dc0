/*
 * Saves the non-Wi-Fi auto-play switch and then refreshes the recommend-video switch that depends
 * on it.
 */
package com.melvabex.joke.mymodule.view;

import android.widget.CompoundButton;

import com.melvabex.joke.mymodule.MyPreferences;

/**
 * 监听非wifi网络自动播放推荐视频
 */
class SettingSwitchListener implements MySwitchButtonItemView.OnCheckedChangeListener {
    final SettingFragment fragment;

    SettingSwitchListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MyPreferences.setAllowAutoPlayNoWifi(isChecked);
        // The recommend switch relies on this and the Wi-Fi setting, so it is refreshed after the
        // save.
        fragment.refreshRecommendSwitch();
    }
}
