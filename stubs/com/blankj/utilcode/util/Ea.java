// Stand-in for blankj AndroidUtilCode's SDCardUtils under its ProGuard name Ea (served only for AndroidX):
// h() = isSDCardEnableByEnvironment.
package com.blankj.utilcode.util;

import android.os.Environment;

public final class Ea {
    private Ea() {
    }

    public static boolean h() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
