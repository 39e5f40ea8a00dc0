// Stand-in for blankj AndroidUtilCode's DeviceUtils (served only for AndroidX): Android id and SDK version.
package com.blankj.utilcode.util;

import android.os.Build;
import android.provider.Settings;

public class DeviceUtils {
    DeviceUtils() {
    }

    public static String getAndroidID() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null || "9774d56d682e549c".equals(id) ? "" : id;
    }

    public static int getSDKVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }
}
