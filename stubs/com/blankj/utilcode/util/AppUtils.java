// Stand-in for blankj AndroidUtilCode's AppUtils (served only for AndroidX): this app's package info from
// PackageManager, the foreground state Utils tracks, and installing an apk through the system installer.
// m() = getAppVersionCode, n(path) = installApp, p() = isAppDebug, q() = isAppForeground.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class AppUtils {
    AppUtils() {
    }

    static PackageInfo packageInfo(String pkg) {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int m() {
        PackageInfo pi = packageInfo(Utils.getApp().getPackageName());
        return pi == null ? -1 : pi.versionCode;
    }

    public static String n() {
        PackageInfo pi = packageInfo(Utils.getApp().getPackageName());
        return pi == null || pi.versionName == null ? "" : pi.versionName;
    }

    public static String getAppVersionName() {
        return n();
    }

    /** installApp: hands the apk to the system installer; a missing file does nothing */
    public static void n(String filePath) {
        if (filePath == null) return;
        File file = new File(filePath);
        if (!file.isFile()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(file);
        } else {
            uri = FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    public static boolean p() {
        ApplicationInfo ai = Utils.getApp().getApplicationInfo();
        return (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean q() {
        return Utils.isForeground();
    }

    public static void registerAppStatusChangedListener(Utils.OnAppStatusChangedListener listener) {
        Utils.STATUS_LISTENERS.add(listener);
    }

    public static void unregisterAppStatusChangedListener(Utils.OnAppStatusChangedListener listener) {
        Utils.STATUS_LISTENERS.remove(listener);
    }
}
