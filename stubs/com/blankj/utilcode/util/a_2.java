// Stand-in for blankj AndroidUtilCode's ActivityUtils under its ProGuard name a_2 (served only for AndroidX).
// a() = finishAllActivities, a(intent) / a(activity, intent) = startActivity, c() = getActivityList,
// d() = getLauncherActivity (class name), f() = getTopActivity, f(class) = startActivity(class).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends ActivityUtils {
    a_2() {
    }

    public static void a() {
        for (Activity a : new ArrayList<>(Utils.ACTIVITIES)) a.finish();
    }

    public static void a(Intent intent) {
        startActivity(intent);
    }

    public static void a(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static List<Activity> c() {
        return new ArrayList<>(Utils.ACTIVITIES);
    }

    public static String d() {
        Intent intent = Utils.getApp().getPackageManager().getLaunchIntentForPackage(Utils.getApp().getPackageName());
        return intent == null || intent.getComponent() == null ? "" : intent.getComponent().getClassName();
    }

    public static void f(Class<? extends Activity> clz) {
        Activity top = f();
        Intent intent = new Intent(top != null ? top : Utils.getApp(), clz);
        startActivity(intent);
    }
}
