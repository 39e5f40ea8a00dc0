/*
 * Handles a toggle of the push-setting switch. When shouldConfirm holds for the current status and
 * the new value, updateSwitch is called with true and the change is dropped. Otherwise the choice
 * is reported, saved and synced.
 */
package com.melvabex.joke.mymodule.view

import android.widget.CompoundButton

/**
 * 功能描述：推送设置开关监听器
 */
class PushSettingSwitchListener constructor(private val activity: PushSettingActivity) : MySwitchButtonItemView.OnCheckedChangeListener{
    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        val currentStatus = PushSettingActivity.getCurrentStatus(activity)
        if (PushSettingActivity.shouldConfirm(activity, currentStatus, isChecked)) {
            // Returning here skips reporting, saving and syncing for this toggle.
            PushSettingActivity.updateSwitch(activity, true)
            return
        }
        com.melvabex.joke.mymodule.AnalyticsEvents.reportEvent597Or598(isChecked)
        com.melvabex.joke.mymodule.MyPreferences.setActivityNotify(isChecked)
        com.melvabex.joke.mymodule.MyApiHelper.syncActivityNotify()
    }
}
