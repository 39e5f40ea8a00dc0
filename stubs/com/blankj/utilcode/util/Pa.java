// Stand-in for blankj AndroidUtilCode's StringUtils under its ProGuard name Pa (served only for AndroidX).
// The work is in StringUtils.
package com.blankj.utilcode.util;

public class Pa extends StringUtils {
    Pa() {
    }
}
