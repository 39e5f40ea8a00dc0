// Stand-in for blankj AndroidUtilCode's ActivityUtils (served only for AndroidX): the live activities that
// Utils tracks, and starting activities from the top one. f() = getTopActivity.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityUtils {
    ActivityUtils() {
    }

    public static Activity f() {
        for (int i = Utils.ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity a = Utils.ACTIVITIES.get(i);
            if (!a.isFinishing()) return a;
        }
        return null;
    }

    public static Activity getTopActivity() {
        return f();
    }

    public static void startActivity(Intent intent) {
        Context context = f();
        if (context == null) {
            context = Utils.getApp();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
