// Stand-in for blankj AndroidUtilCode's ServiceUtils (served only for AndroidX): isServiceRunning, asked of
// ActivityManager.
package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.content.Context;

public class ServiceUtils {
    ServiceUtils() {
    }

    public static boolean isServiceRunning(Class<?> cls) {
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (cls.getName().equals(info.service.getClassName())) return true;
        }
        return false;
    }
}
