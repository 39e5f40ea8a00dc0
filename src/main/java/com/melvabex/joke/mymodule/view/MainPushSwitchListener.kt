/*
 * Handles toggles of the main push switch: if the notification permission check says it must be
 * opened first, the activity only marks the main switch pending and returns, without reporting or
 * saving; otherwise it reports the choice, stores it in PushConfig and syncs it.
 */
package com.melvabex.joke.mymodule.view

import android.widget.CompoundButton
import com.melvabex.joke.mymodule.AnalyticsEvents
import com.melvabex.joke.mymodule.PushConfig
import com.melvabex.joke.mymodule.PushSettingSync

internal class MainPushSwitchListener internal constructor(private val activity: PushSettingActivity) : MySwitchButtonItemView.OnCheckedChangeListener {

    override fun onCheckedChanged(view: CompoundButton, isChecker: Boolean) {
        // This runs before the permission check, so even a pending toggle updates the flag;
        // switching on clears the tip, switching off keeps its previous value.
        PushConfig.setPushTipEnabled(PushConfig.isPushTipEnabled()&&!isChecker)
        val isOpen = PushSettingActivity.isNotifyEnabled(activity)
        if (PushSettingActivity.needOpenNotify(activity, isOpen, isChecker)) {
            PushSettingActivity.setMainSwitchPending(activity, true)

            return
        }

        AnalyticsEvents.reportEvent257Or258(isChecker)
        PushConfig.setMainPushEnabled(isChecker)

        PushSettingSync.syncMainSwitch()
    }
}
