/*
 * Turns on all three auto-play preferences when the user confirms a dialog, then has
 * SettingFragment redraw its switches.
 */
package com.melvabex.joke.mymodule.view;

import com.melvabex.joke.baselibrary.utils.DialogUtils.DialogCallback;
import com.melvabex.joke.mymodule.MyPreferences;

class AgreeDialogListener extends DialogCallback {
    final SettingFragment fragment;

    AgreeDialogListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        MyPreferences.setAutoPlayWiFi(true);
        MyPreferences.setAllowAutoPlayNoWifi(true);
        MyPreferences.setAutoPlayRecommendVideo(true);

        // The preferences were written directly, so the switches would still show the old values
        // without this refresh.
        fragment.refreshSwitches();
    }
}
