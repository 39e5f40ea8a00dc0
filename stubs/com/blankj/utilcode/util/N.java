// Stand-in for blankj AndroidUtilCode's GsonUtils under its ProGuard name N (served only for AndroidX).
// The work is in GsonUtils.
package com.blankj.utilcode.util;

public class N extends GsonUtils {
    N() {
    }
}
