// Stand-in for blankj AndroidUtilCode's ColorUtils (utilcode is served only for AndroidX): getColor(@ColorRes).
package com.blankj.utilcode.util;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(int colorRes) {
        return Utils.getApp().getResources().getColor(colorRes);
    }
}
