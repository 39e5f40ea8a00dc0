// Stand-in for blankj AndroidUtilCode's AppUtils under its ProGuard name f_2 (served only for AndroidX).
// d() / d(pkg) = getAppInfo (null when not installed), e() = getAppName, f() = getAppPackageName,
// t(pkg) = launchApp; the rest is in AppUtils.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.content.pm.PackageInfo;

public class f_2 extends AppUtils {
    f_2() {
    }

    /** AppInfo: e() = versionCode, f() = versionName */
    public static final class AppInfo {
        private final int versionCode;
        private final String versionName;

        AppInfo(PackageInfo pi) {
            versionCode = pi.versionCode;
            versionName = pi.versionName;
        }

        public int e() {
            return versionCode;
        }

        public String f() {
            return versionName;
        }
    }

    public static AppInfo d() {
        return d(Utils.getApp().getPackageName());
    }

    public static AppInfo d(String pkg) {
        PackageInfo pi = pkg == null ? null : packageInfo(pkg);
        return pi == null ? null : new AppInfo(pi);
    }

    public static String e() {
        return Utils.getApp().getApplicationInfo().loadLabel(Utils.getApp().getPackageManager()).toString();
    }

    public static String f() {
        return Utils.getApp().getPackageName();
    }

    public static void t(String pkg) {
        Intent intent = Utils.getApp().getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
