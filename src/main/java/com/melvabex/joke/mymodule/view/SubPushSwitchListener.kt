/*
 * Handles toggles of the secondary push switch: if the notification permission check says it must
 * be opened first, the activity marks the sub switch pending and returns, leaving the stored
 * setting unchanged; otherwise it reports the choice, stores it in PushConfig and syncs it.
 */
package com.melvabex.joke.mymodule.view

import android.widget.CompoundButton
import com.melvabex.joke.mymodule.AnalyticsEvents
import com.melvabex.joke.mymodule.PushConfig
import com.melvabex.joke.mymodule.PushSettingSync

internal class SubPushSwitchListener internal constructor(private val activity: PushSettingActivity) : MySwitchButtonItemView.OnCheckedChangeListener {

  override fun onCheckedChanged(view: CompoundButton, isChecker: Boolean) {
    val isOpen = PushSettingActivity.isNotifyEnabled(activity)
    if (PushSettingActivity.needOpenNotify(activity, isOpen, isChecker)) {
      PushSettingActivity.setSubSwitchPending(activity,true)
      return
    }

    AnalyticsEvents.reportEvent595Or596(isChecker)
    PushConfig.setSubPushEnabled(isChecker)

    PushSettingSync.syncSubSwitch()
  }
}
