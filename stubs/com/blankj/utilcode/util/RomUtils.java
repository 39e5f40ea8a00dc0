// Stand-in for blankj AndroidUtilCode's RomUtils (served only for AndroidX): which vendor built the device,
// from Build.MANUFACTURER / BRAND.
package com.blankj.utilcode.util;

import android.os.Build;

public final class RomUtils {
    private RomUtils() {
    }

    private static boolean is(String... names) {
        String m = String.valueOf(Build.MANUFACTURER).toLowerCase();
        String b = String.valueOf(Build.BRAND).toLowerCase();
        for (String n : names) if (m.contains(n) || b.contains(n)) return true;
        return false;
    }

    public static boolean isHuawei() { return is("huawei", "honor"); }

    public static boolean isOppo() { return is("oppo", "realme", "oneplus"); }

    public static boolean isVivo() { return is("vivo"); }

    public static boolean isXiaomi() { return is("xiaomi", "redmi"); }
}
