// Stand-in for blankj AndroidUtilCode's PathUtils (served only for AndroidX): the external storage, internal
// app files and external app files paths (the external ones "" when the external storage isn't mounted).
package com.blankj.utilcode.util;

import android.os.Environment;

import java.io.File;

public final class PathUtils {
    private PathUtils() {
    }

    public static String getExternalStoragePath() {
        return SDCardUtils.isSDCardEnableByEnvironment() ? Environment.getExternalStorageDirectory().getAbsolutePath() : "";
    }

    public static String getInternalAppFilesPath() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }

    public static String getExternalAppFilesPath() {
        File dir = SDCardUtils.isSDCardEnableByEnvironment() ? Utils.getApp().getExternalFilesDir(null) : null;
        return dir == null ? "" : dir.getAbsolutePath();
    }
}
