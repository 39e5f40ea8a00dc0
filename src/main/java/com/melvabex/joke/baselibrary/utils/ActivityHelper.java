/*
 * Sends the user to this app's notification settings after a confirm dialog. show builds the
 * dialog with a callback that, on confirm, calls openNotificationSettings, which picks the
 * settings screen by API level and falls back to the app details page.
 */
package com.melvabex.joke.baselibrary.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Asks the user to turn notifications on and opens the system's notification settings of this app.
 */
public class ActivityHelper {

    /**
     * Used only when openNotificationSettings is given a null activity.
     */
    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the ask dialog; confirming opens the notification settings.
     */
    public void show(Activity activity) {
        DialogUtils.showMessageDialog(activity, "通知权限未开启，开启后才能及时收到消息哦", "取消", "去开启",
                new OpenSettingsCallback(this, activity));
    }

    public void openNotificationSettings(Activity activity) {
        Activity host = activity != null ? activity : this.activity;
        Intent intent = new Intent();
        // API 26 and up have a per-app notification screen keyed by package name. Older systems
        // only get the general app details page, addressed by a package: uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, host.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", host.getPackageName(), null));
        }
        try {
            host.startActivity(intent);
        } catch (Exception e) {
            // no settings screen for it: fall back to the app's details page
            host.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", host.getPackageName(), null)));
        }
    }

    /**
     * Holds the helper and the activity, so the confirm button opens the settings from the same
     * activity the dialog was shown in.
     */
    static class OpenSettingsCallback extends DialogUtils.DialogCallback {
        final ActivityHelper helper;
        final Activity activity;

        OpenSettingsCallback(ActivityHelper helper, Activity activity) {
            this.helper = helper;
            this.activity = activity;
        }

        @Override
        public void onConfirm() {
            helper.openNotificationSettings(activity);
        }
    }
}
