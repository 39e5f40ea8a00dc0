/*
 * Confirm handler for the push-notification dialog that
 * NotifyPermissionManager.requestNotifyPermission shows. What it does depends on whether system
 * notifications were enabled when the dialog was created.
 */
package com.melvabex.joke.login.auth;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.melvabex.joke.baselibrary.utils.ActivityHelper;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.module.my.MyNavigator;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;

class NotifyPermissionCallback extends DialogUtils.DialogCallback {

    final Activity activity;
    final boolean notifyEnabled;
    final NotifyPermissionManager permissionManager;

    NotifyPermissionCallback(NotifyPermissionManager permissionMgr, boolean notifyEnabled, Activity activity) {
        super();
        permissionManager = permissionMgr;
        this.notifyEnabled = notifyEnabled;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // With system notifications off, it shows the permission screen through the manager's
        // shared ActivityHelper, creating it first if needed, and turns the app's push flag on.
        // With them already on, that dialog appears only when the app's push flag is off, so it
        // opens the push setting page instead.
        if (!notifyEnabled) {
            if (permissionManager.notifyDialog == null) {
                permissionManager.notifyDialog = new ActivityHelper(activity);
            }
            permissionManager.notifyDialog.show(activity);
            MyServiceManager.getInstance().setPushNotify(true);
            return;
        } else {
            MyNavigator.openPushSetting(Utils.getApp());
            return;
        }
    }
}
