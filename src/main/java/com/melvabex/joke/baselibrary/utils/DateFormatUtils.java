/*
 * Formats timestamps for chat lists and checks whether a timestamp is today, reading both the
 * stamp and the current time through the default locale and time zone.
 */
package com.melvabex.joke.baselibrary.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatUtils {


    /**
     * 返回聊天列表和历史消息中显示的时间格式
     * 显示规则：
     * 当天 显示 hh：mm
     * 当年 显示 MM-dd hh:mm
     * 否则  yyyy-MM-dd hh:mm
     *
     * @param mills ms
     * @return time str
     */
    public static String formatDisplayTime(long mills) {
        String timeStr = "";
        if (TimeUtils.isToday(mills)) {
            timeStr = "今天 " + TimeUtils.millis2String(mills, new SimpleDateFormat("HH:mm", Locale.getDefault()));
        } else {
            // The pattern has two spaces between date and time, and those spaces survive the year
            // stripping below.
            timeStr = TimeUtils.millis2String(mills, new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.getDefault()));
            String date = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy", Locale.getDefault()));
            // Only dates in the current year lose their leading year and hyphen, leaving month,
            // day and time.
            if (timeStr.startsWith(date)) {
                timeStr = timeStr.replace(date + "-", "");
            }
        }
        return timeStr;
    }

    /**
     * 判断是否是同一天
     * @param mills 时间戳
     */
    public static boolean isSameDay(long mills) {
        // Compares formatted calendar dates as strings, so any two moments on the same local day
        // match, regardless of the hour.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateStr  = TimeUtils.millis2String(mills,sdf);
        String nowStr = TimeUtils.millis2String(System.currentTimeMillis(),sdf);

        return dateStr.equals(nowStr);
    }
}
