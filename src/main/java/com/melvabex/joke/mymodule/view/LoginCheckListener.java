/*
 * Stops the recommend-video auto-play switch from turning on while both Wi-Fi and non-Wi-Fi
 * auto-play are off.
 */
package com.melvabex.joke.mymodule.view;

import android.widget.CompoundButton;

import com.melvabex.joke.mymodule.MyPreferences;

class LoginCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingFragment fragment;

    LoginCheckListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //未开启任何网络下的自动播放时，先弹窗提示，不让打开
        if (isChecked && !MyPreferences.isAutoPlayWiFi() && !MyPreferences.isAllowAutoPlayNoWifi()) {
            // Shows a prompt instead of saving the change.
            fragment.dialog.show();
            // Reverting fires this listener again with false, which falls to the else branch and
            // saves false.
            buttonView.setChecked(false);
        } else {
            MyPreferences.setAutoPlayRecommendVideo(isChecked);
        }
    }
}
