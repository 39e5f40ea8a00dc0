/*
 * Stand-in for SmartRefreshLayout 1.x's DensityUtil; the library is not served on Maven Central (only its AndroidX
 * 2.x rewrite).
 */
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {
    /** dp2px: dp to pixels with the system display density, rounded. */
    public static int dp2px(float dp) {
        return (int) (0.5f + dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
