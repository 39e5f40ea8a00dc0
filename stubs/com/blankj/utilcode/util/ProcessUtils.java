// Stand-in for blankj AndroidUtilCode's ProcessUtils (served only for AndroidX): getCurrentProcessName and
// isMainProcess (the process is named after the package).
package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static String getCurrentProcessName() {
        if (android.os.Build.VERSION.SDK_INT >= 28) return Application.getProcessName();
        // Below API 28 this stub asks only the running-process list and gives "" if this pid isn't
        // listed, while the library first reads /proc/self/cmdline and also falls back to
        // reflection.
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) return info.processName;
            }
        }
        return "";
    }

    public static boolean isMainProcess() {
        return Utils.getApp().getPackageName().equals(getCurrentProcessName());
    }
}
