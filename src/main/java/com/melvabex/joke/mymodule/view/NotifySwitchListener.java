/*
 * Saves the scratch-ticket switch state and reports the same value to AnalyticsEvents.
 */
package com.melvabex.joke.mymodule.view;

import android.widget.CompoundButton;

import com.melvabex.joke.mymodule.AnalyticsEvents;
import com.melvabex.joke.mymodule.MyPreferences;

class NotifySwitchListener implements MySwitchButtonItemView.OnCheckedChangeListener {
    final SettingFragment fragment;

    NotifySwitchListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MyPreferences.setHomeScratchTicket(isChecked);
        // Reports after saving, and sends the same isChecked value that was stored.
        AnalyticsEvents.reportAdDescToggle614(isChecked);
    }
}
