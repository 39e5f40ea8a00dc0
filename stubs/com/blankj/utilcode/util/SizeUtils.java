// Stand-in for blankj AndroidUtilCode's SizeUtils (utilcode is served only for AndroidX): dp2px and px2dp
// with the system display density.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** px2dp for the Kotlin callers, which pass Int */
    public static int px2dp(int px) {
        return px2dp((float) px);
    }
}
