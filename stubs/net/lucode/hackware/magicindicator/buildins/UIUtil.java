/*
 * Stand-in for MagicIndicator (net.lucode.hackware:MagicIndicator, not served on Maven Central): dp to pixels for
 * the given context.
 */
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
