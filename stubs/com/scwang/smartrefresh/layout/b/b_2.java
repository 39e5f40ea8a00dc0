/*
 * Stand-in for SmartRefreshLayout 1.x's DensityUtil under its ProGuard name com.scwang.smartrefresh.layout.b.b
 * (written b_2 by the project's sources); the library is not served on Maven Central (only its AndroidX 2.x rewrite).
 */
package com.scwang.smartrefresh.layout.b;

import android.content.res.Resources;

public class b_2 {
    /** dp2px: dp to pixels with the system display density, rounded. */
    public static int b(float dp) {
        return (int) (0.5f + dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
