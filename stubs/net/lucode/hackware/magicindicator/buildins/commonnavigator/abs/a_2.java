/*
 * Stand-in for MagicIndicator (net.lucode.hackware:MagicIndicator, not served on Maven Central):
 * CommonNavigatorAdapter under its ProGuard name net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.a
 * (written a_2 in the sources), whose subclasses implement a() = getCount, a(Context, int) = getTitleView and
 * a(Context) = getIndicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class a_2 extends CommonNavigatorAdapter {
    public abstract int a();

    public abstract IPagerTitleView a(Context context, int index);

    public abstract IPagerIndicator a(Context context);

    @Override
    public final int getCount() {
        return a();
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, int index) {
        return a(context, index);
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        return a(context);
    }
}
