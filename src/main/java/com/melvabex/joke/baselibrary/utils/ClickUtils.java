/*
 * Debounces taps using one static timestamp that every caller shares, so any two calls less than
 * 500 ms apart count as a fast double click.
 */
package com.melvabex.joke.baselibrary.utils;

import com.blankj.utilcode.util.LogUtils;

public class ClickUtils {
    private static long lastClickTime;

    public static final int MIN_CLICK_INTERVAL = 500;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeDidi = time - lastClickTime;
        if (timeDidi < MIN_CLICK_INTERVAL) {
            LogUtils.d("两次点击相差时间：" + (time - lastClickTime));
            // The timestamp moves on in both branches, so calls at 1000, 1300 and 1900 ms return
            // false, true (300 ms gap), then false (600 ms gap).
            lastClickTime = time;
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
