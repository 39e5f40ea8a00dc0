// Stand-in for blankj AndroidUtilCode's SizeUtils under its ProGuard name D (utilcode is served only for
// AndroidX): a(dp) = dp2px, b(px) = px2dp, with the system display density.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class D {
    private D() {
    }

    /** dp2px */
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** px2dp */
    public static int b(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** px2dp for the Kotlin callers, which pass Int */
    public static int b(int px) {
        return b((float) px);
    }
}
