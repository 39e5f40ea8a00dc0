// Stand-in for blankj AndroidUtilCode's SPUtils under its ProGuard name Ga (the code calls both names; utilcode
// is served only for AndroidX). All the work is in SPUtils; Ga.c()/Ga.d(name) hand out the same instances.
package com.blankj.utilcode.util;

public class Ga extends SPUtils {
    Ga(String name) {
        super(name);
    }
}
