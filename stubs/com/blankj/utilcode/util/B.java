// Stand-in for blankj AndroidUtilCode's ColorUtils under its ProGuard name B (utilcode is served only for
// AndroidX): a(@ColorRes) = getColor.
package com.blankj.utilcode.util;

public final class B {
    private B() {
    }

    /** getColor */
    public static int a(int colorRes) {
        return Utils.getApp().getResources().getColor(colorRes);
    }
}
