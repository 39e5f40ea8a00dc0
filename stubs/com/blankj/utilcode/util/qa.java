// Stand-in for blankj AndroidUtilCode's ObjectUtils under its ProGuard name qa (served only for AndroidX).
// Everything is in ObjectUtils; see there for which letter means what per argument type.
package com.blankj.utilcode.util;

public class qa extends ObjectUtils {
    qa() {
    }
}
