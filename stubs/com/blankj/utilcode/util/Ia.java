// Stand-in for blankj AndroidUtilCode's ServiceUtils under its ProGuard name Ia (served only for AndroidX):
// a(class) = isServiceRunning.
package com.blankj.utilcode.util;

public class Ia extends ServiceUtils {
    Ia() {
    }

    public static boolean a(Class<?> cls) {
        return isServiceRunning(cls);
    }
}
