/*
 * Stand-in for MagicIndicator (net.lucode.hackware:MagicIndicator, not served on Maven Central): UIUtil under its
 * ProGuard name net.lucode.hackware.magicindicator.a.b (written b_2 in the sources); a(Context, double) is dip2px.
 */
package net.lucode.hackware.magicindicator.a;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public final class b_2 {
    public static int a(Context context, double dpValue) {
        return UIUtil.dip2px(context, dpValue);
    }
}
