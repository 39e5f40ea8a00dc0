// Stand-in for blankj AndroidUtilCode's RomUtils under its ProGuard name Da (served only for AndroidX): which
// vendor built the device, from Build.MANUFACTURER / BRAND. g() = isHuawei, o() = isOppo, s() = isVivo,
// t() = isXiaomi.
package com.blankj.utilcode.util;

import android.os.Build;

public final class Da {
    private Da() {
    }

    private static boolean is(String... names) {
        String m = String.valueOf(Build.MANUFACTURER).toLowerCase();
        String b = String.valueOf(Build.BRAND).toLowerCase();
        for (String n : names) if (m.contains(n) || b.contains(n)) return true;
        return false;
    }

    public static boolean g() { return is("huawei", "honor"); }

    public static boolean o() { return is("oppo", "realme", "oneplus"); }

    public static boolean s() { return is("vivo"); }

    public static boolean t() { return is("xiaomi", "redmi"); }
}
