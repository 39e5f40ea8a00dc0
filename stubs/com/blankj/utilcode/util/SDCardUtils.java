// Stand-in for blankj AndroidUtilCode's SDCardUtils (served only for AndroidX): isSDCardEnableByEnvironment,
// whether the external storage is mounted.
package com.blankj.utilcode.util;

import android.os.Environment;

public final class SDCardUtils {
    private SDCardUtils() {
    }

    public static boolean isSDCardEnableByEnvironment() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
