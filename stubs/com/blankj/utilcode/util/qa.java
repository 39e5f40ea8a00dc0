// Stand-in for blankj AndroidUtilCode's ObjectUtils under its ProGuard name qa (served only for AndroidX), kept
// only for the TTSDK licence check in MainActivity, which stays as it was written: b(CharSequence) = isNotEmpty.
package com.blankj.utilcode.util;

public class qa extends ObjectUtils {
    qa() {
    }

    public static boolean b(CharSequence s) { return isNotEmpty(s); }
}
