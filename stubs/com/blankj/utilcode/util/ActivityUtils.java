// Stand-in for blankj AndroidUtilCode's ActivityUtils (served only for AndroidX): the live activities that
// Utils tracks, and starting activities from the top one. getLauncherActivity gives this app's launcher
// activity class name.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtils {
    /**
     * Package-private and empty here, while blankj's constructor is private and throws
     * UnsupportedOperationException.
     */
    ActivityUtils() {
    }

    public static Activity getTopActivity() {
        for (int i = Utils.ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity a = Utils.ACTIVITIES.get(i);
            if (!a.isFinishing()) return a;
        }
        return null;
    }

    public static void startActivity(Intent intent) {
        Context context = getTopActivity();
        if (context == null) {
            context = Utils.getApp();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void finishAllActivities() {
        for (Activity a : new ArrayList<>(Utils.ACTIVITIES)) a.finish();
    }

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static List<Activity> getActivityList() {
        return new ArrayList<>(Utils.ACTIVITIES);
    }

    public static String getLauncherActivity() {
        Intent intent = Utils.getApp().getPackageManager().getLaunchIntentForPackage(Utils.getApp().getPackageName());
        return intent == null || intent.getComponent() == null ? "" : intent.getComponent().getClassName();
    }

    public static void startActivity(Class<? extends Activity> clz) {
        Activity top = getTopActivity();
        Intent intent = new Intent(top != null ? top : Utils.getApp(), clz);
        startActivity(intent);
    }
}
