// Stand-in for blankj AndroidUtilCode's PathUtils under its ProGuard name ra (served only for AndroidX):
// C() = getExternalStoragePath, I() = getInternalAppFilesPath, l() = getExternalAppFilesPath ("" when the
// external storage isn't mounted).
package com.blankj.utilcode.util;

import android.os.Environment;

import java.io.File;

public final class ra {
    private ra() {
    }

    public static String C() {
        return SDCardUtils.isSDCardEnableByEnvironment() ? Environment.getExternalStorageDirectory().getAbsolutePath() : "";
    }

    public static String I() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }

    public static String l() {
        File dir = SDCardUtils.isSDCardEnableByEnvironment() ? Utils.getApp().getExternalFilesDir(null) : null;
        return dir == null ? "" : dir.getAbsolutePath();
    }
}
