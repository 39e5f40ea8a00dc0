/*
 * Confirm handler for the dialog that checkNotifyAndFollow shows. It shows the notification screen
 * through the manager's shared ActivityHelper, creating it on first use, and turns on the
 * good-content push setting in MyServiceManager.
 */
package com.melvabex.joke.login.auth;

import android.app.Activity;

import com.melvabex.joke.baselibrary.utils.ActivityHelper;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;

class OpenNotifySettingsCallback extends DialogUtils.DialogCallback {

    final Activity activity;
    final NotifyPermissionManager notifyPermissionManager;

    OpenNotifySettingsCallback(NotifyPermissionManager notifyManager, Activity activity) {
        super();
        notifyPermissionManager = notifyManager;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The helper is stored on the manager, so NotifyPermissionCallback reuses the one created
        // here, and this class reuses one created there.
        if (notifyPermissionManager.notifyDialog == null) {
            notifyPermissionManager.notifyDialog = new ActivityHelper(activity);
        }
        notifyPermissionManager.notifyDialog.show(activity);
        MyServiceManager.getInstance().setGoodContentPush(true);
    }
}
