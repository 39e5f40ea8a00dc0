// Stand-in for blankj AndroidUtilCode's TimeUtils under its ProGuard name bb (served only for AndroidX):
// a(millis, format) = millis2String, c() = getNowString ("yyyy-MM-dd HH:mm:ss"), i(millis) = isToday.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class bb extends TimeUtils {
    bb() {
    }

    public static String a(long millis, DateFormat format) {
        return millis2String(millis, format);
    }

    public static String c() {
        return millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }

    public static boolean i(long millis) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long start = c.getTimeInMillis();
        return millis >= start && millis < start + 86400000L;
    }
}
