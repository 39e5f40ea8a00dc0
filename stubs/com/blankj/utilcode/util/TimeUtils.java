// Stand-in for blankj AndroidUtilCode's TimeUtils (served only for AndroidX): millis2String.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.util.Date;

public class TimeUtils {
    TimeUtils() {
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }
}
