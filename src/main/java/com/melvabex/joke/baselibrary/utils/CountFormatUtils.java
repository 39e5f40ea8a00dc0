/*
 * Turns a count into display text: values above 10000 become 万 with one decimal, cut rather than
 * rounded, and a trailing zero and dot are dropped. So 12345 gives "1.2万" and 20000 gives "2万";
 * 10000 and below stay plain digits.
 */
package com.melvabex.joke.baselibrary.utils;

public class CountFormatUtils {

    public static String formatCount(int count) {
        String countStr = String.valueOf(count);
        if (count > 10000) {
            float f = count * 1.0f / 10000;
            String picCountF = String.valueOf(f);
            if (picCountF.length() > 3) {
                picCountF = picCountF.substring(0, picCountF.indexOf(".") + 2);
            }
            picCountF = trimTrailingZeros(picCountF);
            countStr = picCountF + "万";
        }
        return countStr;
    }

    private static String trimTrailingZeros(String f) {
        if (f.contains(".") && (f.endsWith("0") || f.endsWith("."))) {
            return trimTrailingZeros(f.substring(0, f.length() - 1));
        }
        return f;
    }
}
