// Stand-in for blankj AndroidUtilCode's AppUtils (served only for AndroidX): this app's package info from
// PackageManager, the foreground state Utils tracks, installing an apk through the system installer and
// launching another installed app. getAppInfo gives null when the package isn't installed.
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
    /**
     * Package-private and empty here; blankj's constructor is private and throws
     * UnsupportedOperationException.
     */
    AppUtils() {
    }

    static PackageInfo packageInfo(String pkg) {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getAppVersionCode() {
        PackageInfo pi = packageInfo(Utils.getApp().getPackageName());
        return pi == null ? -1 : pi.versionCode;
    }

    public static String getAppVersionName() {
        PackageInfo pi = packageInfo(Utils.getApp().getPackageName());
        return pi == null || pi.versionName == null ? "" : pi.versionName;
    }

    /** hands the apk to the system installer; a missing file does nothing */
    public static void installApp(String filePath) {
        if (filePath == null) return;
        File file = new File(filePath);
        if (!file.isFile()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(file);
        } else {
            // The app must declare a FileProvider with authority package name plus .fileprovider,
            // or getUriForFile fails; the library uses its own bundled provider.
            uri = FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    public static boolean isAppDebug() {
        ApplicationInfo ai = Utils.getApp().getApplicationInfo();
        return (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isAppForeground() {
        return Utils.isForeground();
    }

    public static void registerAppStatusChangedListener(Utils.OnAppStatusChangedListener listener) {
        Utils.STATUS_LISTENERS.add(listener);
    }

    public static void unregisterAppStatusChangedListener(Utils.OnAppStatusChangedListener listener) {
        Utils.STATUS_LISTENERS.remove(listener);
    }

    /**
     * Keeps only the version code and name; the library's AppInfo also carries package name, app
     * name, icon, path and a system flag.
     */
    public static final class AppInfo {
        private final int versionCode;
        private final String versionName;

        AppInfo(PackageInfo pi) {
            versionCode = pi.versionCode;
            versionName = pi.versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }
    }

    public static AppInfo getAppInfo() {
        return getAppInfo(Utils.getApp().getPackageName());
    }

    public static AppInfo getAppInfo(String pkg) {
        PackageInfo pi = pkg == null ? null : packageInfo(pkg);
        return pi == null ? null : new AppInfo(pi);
    }

    public static String getAppName() {
        return Utils.getApp().getApplicationInfo().loadLabel(Utils.getApp().getPackageManager()).toString();
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }

    public static void launchApp(String pkg) {
        Intent intent = Utils.getApp().getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
