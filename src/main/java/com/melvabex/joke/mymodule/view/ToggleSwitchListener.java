/*
 * Saves the Wi-Fi auto-play switch, reports the change, and refreshes the recommend-video switch.
 */
package com.melvabex.joke.mymodule.view;

import android.widget.CompoundButton;

import com.melvabex.joke.mymodule.AnalyticsEvents;
import com.melvabex.joke.mymodule.MyPreferences;

/**
 * 监听wifi自动播放推荐视频
 */
class ToggleSwitchListener implements MySwitchButtonItemView.OnCheckedChangeListener {
    final SettingFragment fragment;

    ToggleSwitchListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MyPreferences.setAutoPlayWiFi(isChecked);
        // Reports the same value that was just saved.
        AnalyticsEvents.reportEvent202Or203(isChecked);

        // The recommend switch relies on this setting, so it must be refreshed after the save.
        fragment.refreshRecommendSwitch();
    }
}
