/*
 * Converts between epoch milliseconds, pattern strings and Chinese display text for dates,
 * relative times and durations, using the device's default time zone. The calendar-style
 * formatters build one Calendar for the given time and one for now, then pick a label from the
 * year, month and day-of-month fields. The "ago" formatters instead bucket the raw millisecond
 * difference from now. Parsing helpers return now, 0 or null instead of throwing ParseException.
 * Each call builds its own SimpleDateFormat, so no formatter instance is shared between threads.
 */
package com.melvabex.joke.baselibrary.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间的转换与展示的工具类
 **/
@SuppressLint("SimpleDateFormat")
public class DateUtils {
    /**
     * Patterns for SimpleDateFormat. The hh and h patterns give a 1-12 hour with no AM/PM marker,
     * and FORMAT_DATE_TIME_FULLWIDTH uses full-width colons.
     */
    public static final String FORMAT_DATE_TIME_SECONDS = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_SHORT_DATE = "yy-MM-dd";
    public static final String FORMAT_DATE_TIME_MINUTES = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_YEAR_MONTH = "yyyy-MM";
    public static final String FORMAT_DATE_SLASH = "yyyy/MM/dd";
    public static final String FORMAT_DATE_TIME_MILLIS = "yyyy-MM-dd HH:mm:ss:ms";
    public static final String FORMAT_TIME_12H = "hh:mm";
    public static final String FORMAT_CHINESE_DATE_TIME = "yyyy年MM月dd日 HH:mm:ss";
    public static final String FORMAT_TIME_12H_SHORT = "h:mm";
    public static final String FORMAT_DATE_DOT_TIME = "yyyy.MM.dd HH:mm";
    public static final String FORMAT_TIME_24H = "HH:mm";
    public static final String FORMAT_TIME_HMS = "H:mm:ss";
    public static final String FORMAT_DATE_TIME_FULLWIDTH = "yyyy-MM-dd HH：mm：ss";
    /**
     * Durations in milliseconds for formatTimeAgoShort. The int product before the final 1000L
     * (604800 for a week) fits easily, and the long factor keeps the full product out of int
     * range.
     */
    private static final long ONE_WEEK_MILLIS = 7 * 24 * 3600 * 1000L;
    private static final long ONE_DAY_MILLIS = 24 * 3600 * 1000L;
    private static final long ONE_HOUR_MILLIS = 3600 * 1000L;
    private static final long ONE_MINUTE_MILLIS = 60 * 1000L;

    /**
     * A pattern that SimpleDateFormat rejects throws IllegalArgumentException to the caller.
     */
    public static String formatMillis(long value, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(value));
    }

    /**
     * A null time yields the current time. An unparsable one, including an empty string, prints
     * the stack trace and yields 0.
     */
    public static long parseToMillis(String time, String format) {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(format);
        try {
            Date parse;
            if (time != null) {
                parse = sdf.parse(time);
            } else {
                return System.currentTimeMillis();
            }
            return parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Calendar fields 1, 2 and 5 are YEAR, MONTH (0-based) and DAY_OF_MONTH. In the same year and
     * month, a day difference of 1 gives "昨天". A difference of 1 or less otherwise (today and
     * later days of the month) gives the AM/PM time, such as "下午03:20" for 15:20. Anything else
     * becomes unpadded year/month/day, with the month raised by 1. A time of 0 gives an empty
     * string.
     */
    public static String formatSmartDate(long time) {
        if (time == 0) return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(System.currentTimeMillis());
        if (calendar.get(1) == currentDate.get(1)
                && calendar.get(2) == currentDate.get(2)
                && currentDate.get(5) - calendar.get(5) <= 1) {
            if (currentDate.get(5) - calendar.get(5) == 1) {
                return "昨天";
            }
            return formatAmPmTime(time, calendar);
        }
        return calendar.get(1) + "" + "/" + (calendar.get(2) + 1) + "/" + calendar.get(5);
    }

    /**
     * Same day tests as formatSmartDate, but the AM/PM time is always added: "昨天上午09:05" for
     * yesterday, the bare time otherwise, and year/month/day followed directly by the time for
     * older dates. It has no special case for 0.
     */
    public static String formatSmartDateTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(System.currentTimeMillis());
        if (calendar.get(1) == currentDate.get(1)
                && calendar.get(2) == currentDate.get(2)
                && currentDate.get(5) - calendar.get(5) <= 1) {
            String dateString = "";
            if (currentDate.get(5) - calendar.get(5) == 1) {
                dateString = "昨天";
            }
            dateString += formatAmPmTime(time, calendar);

            return dateString;
        }
        return calendar.get(1) + "" + "/" + (calendar.get(2) + 1) + "/" + calendar.get(5) + formatAmPmTime(time, calendar);
    }

    /**
     * Gives "昨天" for a same-month difference of 1, "今天" for any other difference of 1 or less, and
     * unpadded year/month/day otherwise.
     */
    public static String formatDayLabel(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(System.currentTimeMillis());
        if (calendar.get(1) == currentDate.get(1)
                && calendar.get(2) == currentDate.get(2)
                && currentDate.get(5) - calendar.get(5) <= 1) {
            String dateString = "";
            if (currentDate.get(5) - calendar.get(5) == 1) {
                dateString = "昨天";
            } else {
                dateString = "今天";
            }
            return dateString;
        }
        return calendar.get(1) + "" + "/" + (calendar.get(2) + 1) + "/" + calendar.get(5);
    }

    /**
     * Another year gives the full Chinese date-time. An earlier month this year gives whole
     * calendar months, e.g. "2个月以前" even if only a few days have passed. A later month gives the
     * full format. Within the month, a day difference of 2 or more gives "N天前"; 1, 0, -1 and -2
     * give 昨天/今天/明天/后天 plus HH:mm; anything further ahead gives the full format.
     */
    public static String formatRelativeDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(System.currentTimeMillis());
        if (calendar.get(1) != currentDate.get(1))
            return formatMillis(time, "yyyy年MM月dd日 HH:mm:ss");
        if (currentDate.get(2) - calendar.get(2) > 0) {
            return (currentDate.get(2) - calendar.get(2)) + "个月以前";
        }
        if (currentDate.get(2) - calendar.get(2) < 0) {
            return formatMillis(time, "yyyy年MM月dd日 HH:mm:ss");
        }
        int daysDiff = currentDate.get(5) - calendar.get(5);
        if (daysDiff > 1)
            return daysDiff + "天前";
        if (daysDiff == 1)
            return "昨天" + formatMillis(time, "HH:mm");
        if (daysDiff == 0) {
            return "今天" + formatMillis(time, "HH:mm");
        }
        if (daysDiff == -1) {
            return "明天" + formatMillis(time, "HH:mm");
        }
        if (daysDiff == -2) {
            return "后天" + formatMillis(time, "HH:mm");
        }
        return formatMillis(time, "yyyy年MM月dd日 HH:mm:ss");
    }

    /**
     * 一条短点的时间格式
     */
    public static String formatTimeAgoShort(long time) {
        // Division truncates, so 90 minutes ago gives "1小时前". Exactly one week still gives "7天前".
        // A future time (negative delta) falls through to "刚刚".
        long delta = System.currentTimeMillis() - time;
        if (delta > ONE_WEEK_MILLIS) {
            return formatMillis(time, FORMAT_DATE_TIME_MINUTES);
        } else if (delta >= ONE_DAY_MILLIS) {
            return delta / ONE_DAY_MILLIS + "天前";
        } else if (delta >= ONE_HOUR_MILLIS) {
            return delta / ONE_HOUR_MILLIS + "小时前";
        } else if (delta >= ONE_MINUTE_MILLIS) {
            return delta / ONE_MINUTE_MILLIS + "分钟前";
        } else {
            return "刚刚";
        }
    }

    /**
     * 相对时间的显示格式
     */
    public static String formatTimeAgo(long time) {
        // Bounds are exclusive and counts truncate: 59 seconds is "刚刚", 119 minutes is "1小时前", 29
        // days is "29天前". From 30 days on, the date is MM-dd only if it is after the start of the
        // current year and under 365 days old; otherwise it is yyyy-MM-dd.
        long delta = System.currentTimeMillis() - time;
        if (delta < 0L) {
            // %tc prints the full date, time and zone in the default locale, not relative text.
            return String.format("%tc", time);
        }
        if (delta < 1L * 60L * 1000L) {
            return "刚刚";
        }
        if (delta < 60L * 60L * 1000L) {
            return String.format(Locale.getDefault(), "%d分钟前", delta / (60L * 1000L));
        }
        if (delta < 24L * 60L * 60L * 1000L) {
            return String.format(Locale.getDefault(), "%d小时前",
                    delta / (60L * 60L * 1000L));
        }
        if (delta < 30L * 24L * 60L * 60L * 1000L) {
            return String.format(Locale.getDefault(), "%d天前",
                    delta / (24L * 60L * 60L * 1000L));
        }
        // getStartOfYear is recomputed on every call, so a time from last December keeps its year
        // even when it is under a year old.
        if (delta < 365L * 24L * 60L * 60L * 1000L && time > getStartOfYear()) {
            return TimeUtils.millis2String(time,
                    new SimpleDateFormat("MM-dd", Locale.getDefault()));
        }
        return TimeUtils.millis2String(time,
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
    }

    /**
     * Like formatSmartDateTime, but with a space between 上午/下午 and the 12-hour time, e.g. "昨天下午
     * 03:20". Older dates get 年/月/日 units, with the 0-based month raised by 1.
     */
    public static String formatDateWithPeriod(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(System.currentTimeMillis());
        if (calendar.get(1) == currentDate.get(1)
                && calendar.get(2) == currentDate.get(2)
                && currentDate.get(5) - calendar.get(5) <= 1) {
            String dateString = "";
            if (currentDate.get(5) - calendar.get(5) == 1) {
                dateString = "昨天";
            }

            dateString += calendar.get(Calendar.AM_PM) == 0 ? "上午" : "下午";
            dateString += " " + formatMillis(time, "hh:mm");
            return dateString;
        }
        return calendar.get(1) + "年" + (calendar.get(2) + 1) + "月" + calendar.get(5) + "日 "
                + (calendar.get(Calendar.AM_PM) == 0 ? "上午" : "下午")
                + " " + formatMillis(time, "hh:mm");
    }

    /**
     * Gives "昨天" alone for yesterday and "上午 hh:mm" for the other recent case. Otherwise the year
     * string loses its first two characters, so a four-digit year keeps its last two digits,
     * followed by unpadded month and day.
     */
    public static String formatCompactDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(System.currentTimeMillis());
        if (calendar.get(1) == currentDate.get(1)
                && calendar.get(2) == currentDate.get(2)
                && currentDate.get(5) - calendar.get(5) <= 1) {
            String dateString = "";
            if (currentDate.get(5) - calendar.get(5) == 1) {
                dateString = "昨天";
                return dateString;
            }
            dateString = calendar.get(Calendar.AM_PM) == 0 ? "上午" : "下午";
            dateString += " " + formatMillis(time, "hh:mm");
            return dateString;
        }
        return String.valueOf(calendar.get(1)).substring(2) + "/" + (calendar.get(2) + 1) + "/" + calendar.get(5);
    }

    /**
     * Local calendar parts with a 1-based month, unlike Calendar.MONTH.
     */
    public static DateParts getDateParts(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return new DateParts(calendar.get(1), calendar.get(2) + 1, calendar.get(5));
    }

    public static String formatFullDateTime(long time) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return fmt.format(new Date(time));
    }

    /**
     * Always keeps the hour field, e.g. 125 seconds gives "00:02:05".
     */
    public static String formatDurationSeconds(long second) {
        return formatDurationHms(second, false);
    }

    /**
     * Empty or unparsable input returns a new Date for the current moment; a parse failure also
     * prints the stack trace.
     */
    public static Date parseDate(String dateStr, String format) {
        if (TextUtils.isEmpty(dateStr)) return new Date();
        SimpleDateFormat fmt = new SimpleDateFormat(format);
        try {
            return fmt.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    /**
     * Truncates to the precision of format by formatting and parsing back; with FORMAT_DATE, any
     * time of a day becomes that day's local midnight. A time of 0 returns the current time
     * untruncated, and a parse failure returns 0.
     */
    public static long normalizeToMillis(long time, String format) {
        SimpleDateFormat fmt = new SimpleDateFormat(format);
        try {
            if (time != 0) {
                return fmt.parse(fmt.format(time)).getTime();
            } else return System.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The dates are compared as yyyyMMdd numbers, so a day in another month or year never gets a
     * day label. Negative differences and differences above 2 go to the default branch.
     */
    public static String formatDayPrefix(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date nowDate = new Date(System.currentTimeMillis());
        Date pastDate = new Date(time);
        String nowDay = sdf.format(nowDate);
        String pastDay = sdf.format(pastDate);
        // Month steps add 100 and year steps add 10000, so the 1st against the 28th of the month
        // before gives 100 - 27 = 73 and falls to the default case.
        int delta = Integer.parseInt(nowDay) - Integer.parseInt(pastDay);
        switch (delta) {
            case 0:
                return "今天 " + formatMillis(time, "HH:mm");
            case 1:
                return "昨天 " + formatMillis(time, "HH:mm");
            case 2:
                return "前天 " + formatMillis(time, "HH:mm");
            default:
                return formatMillis(time, "yyyy-MM-dd HH:mm:ss");
        }
    }

    /**
     * Mutable year/month/day holder. getDateParts fills month as 1 to 12, while the no-arg
     * constructor leaves all three fields at 0.
     */
    public static class DateParts {
        public int year;

        public int month;

        public int day;

        public DateParts() {
        }

        public DateParts(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }

    /**
     * Null, empty or unparsable input returns null. Parsing and output both use the default time
     * zone.
     */
    public static String convertDateFormat(String date, String originFormat, String destFormat) {
        if (TextUtils.isEmpty(date)) return null;
        SimpleDateFormat originFmt = new SimpleDateFormat(originFormat);
        try {
            long originMills = originFmt.parse(date).getTime();
            return formatMillis(originMills, destFormat);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Expects FORMAT_DATE_TIME_SECONDS text. Null shows as now, and unparsable text becomes millis
     * 0, which formatSmartDateTime renders as an old year/month/day plus time.
     */
    public static String formatSmartDateTimeFromString(String time) {
        long millis = DateUtils.parseToMillis(time, FORMAT_DATE_TIME_SECONDS);
        return formatSmartDateTime(millis);
    }

    /**
     * 最近更新时间
     * 规则同formatTimeAgo，唯一的区别是一分钟以内显示"刚刚更新"
     */
    public static String formatRecentUpdate(long time) {
        long delta = System.currentTimeMillis() - time;
        if (delta < 0L) {
            return String.format("%tc", time);
        }
        if (delta < 1L * 60L * 1000L) {
            return "刚刚更新";
        }
        if (delta < 60L * 60L * 1000L) {
            return String.format(Locale.getDefault(), "%d分钟前", delta / (60L * 1000L));
        }
        if (delta < 24L * 60L * 60L * 1000L) {
            return String.format(Locale.getDefault(), "%d小时前",
                    delta / (60L * 60L * 1000L));
        }
        if (delta < 30L * 24L * 60L * 60L * 1000L) {
            return String.format(Locale.getDefault(), "%d天前",
                    delta / (24L * 60L * 60L * 1000L));
        }
        if (delta < 365L * 24L * 60L * 60L * 1000L && time > getStartOfYear()) {
            return TimeUtils.millis2String(time,
                    new SimpleDateFormat("MM-dd", Locale.getDefault()));
        }
        return TimeUtils.millis2String(time,
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
    }

    public static String nowDateTime() {
        return DateUtils.formatMillis(System.currentTimeMillis(), DateUtils.FORMAT_DATE_TIME_SECONDS);
    }

    public static String formatNow(String format) {
        return DateUtils.formatMillis(System.currentTimeMillis(), format);
    }

    /**
     * Both strings use FORMAT_DATE_TIME_SECONDS. For example, threshold 60000 with end one minute
     * and one second after start gives 61000 > 60000, so true. Null counts as now and unparsable
     * text as 0.
     */
    public static boolean isTimeoutBetween(long threshold, String startTime, String endTime) {
        return isExceedingDuration(threshold, parseToMillis(startTime, DateUtils.FORMAT_DATE_TIME_SECONDS), parseToMillis(endTime, DateUtils.FORMAT_DATE_TIME_SECONDS));
    }

    public static boolean isTimeoutWithFormat(long threshold, String startTime, String endTime, String format) {
        // Only startTime uses format; endTime must still be in FORMAT_DATE_TIME_SECONDS.
        return isExceedingDuration(threshold, parseToMillis(startTime, format), parseToMillis(endTime, DateUtils.FORMAT_DATE_TIME_SECONDS));
    }

    /**
     * Compares year fields only, so December of one year to January of the next gives 1. Empty
     * input, or an end year before the start year, gives -1.
     */
    public static int getYearDifference(String startTime, String endTime, String format) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) return -1;
        long start = parseToMillis(startTime, format);
        long end = parseToMillis(endTime, format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start);
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(end);
        int deltaYear = endDate.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
        if (deltaYear <= -1) {
            return -1;
        }
        return deltaYear;
    }


    /**
     * Local midnight on the first day of the current year, as epoch millis.
     */
    public static long getStartOfYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long currentYearTimes = calendar.getTimeInMillis();
        return currentYearTimes;
    }

    /**
     * 根据毫秒数判断是上午还是下午，返回上午下午+时间
     *
     * @param time     毫秒数
     * @param calendar 日历对象（为了简化逻辑，直接由调用者传入）
     * @return 上午下午+时间 例如 上午10:06
     */
    private static String formatAmPmTime(long time, Calendar calendar) {
        String dateString = "";
        dateString += calendar.get(Calendar.AM_PM) == 0 ? "上午" : "下午";
        // hh is the 1-12 hour, so 00:30 renders as "上午12:30" and 12:30 as "下午12:30".
        dateString += formatMillis(time, "hh:mm");
        return dateString;
    }

    /**
     * 此函数将秒数转换成00:00:00形式.
     *
     * @param totalSeconds               -  The total second.
     * @param omitZeroPrefixForHourValue - {@code true}: omit the hour part, if hour value is "00"
     * @return Like that "00:00:00" or "05:20:32" or "20:32"
     */
    public static String formatDurationHms(long totalSeconds, boolean omitZeroPrefixForHourValue) {
        int second = (int) totalSeconds;
        // Zero or negative input gives "00:00:00" even when omitZeroPrefixForHourValue is true.
        if (second <= 0) {
            return "00:00:00";
        }

        int minutes = second / 60;
        // Under an hour, scndsStr holds the minutes and minsStr the seconds, e.g. 125 seconds
        // gives "00:02:05", or "02:05" when omitting the hour.
        if (minutes < 60) {//00:00:00 ~ 00:59:59
            int scnds = second % 60;
            String mins = padTwoDigits(0);
            String scndsStr = padTwoDigits(minutes);
            String minsStr = padTwoDigits(scnds);
            if ((omitZeroPrefixForHourValue && "00".equals(mins))) {
                return "" + scndsStr + ":" + minsStr;
            }
            return mins + ":" + scndsStr + ":" + minsStr;
        } else {//01:00:00 ~
            // Here hours is at least 1, so the hour part is always kept: 3725 seconds gives hours
            // 1, minutes 2 and seconds 3725 - 3720 = 5, so "01:02:05". From 100 hours on, the
            // result is capped at "99:59:59".
            int hours = minutes / 60;
            if (hours > 99) {
                return "99:59:59";
            }
            minutes = minutes % 60;
            String hour = padTwoDigits(hours);

            String scndsStr = padTwoDigits(minutes);
            String minsStr = padTwoDigits(second - (hours * 3600 + minutes * 60));
            if ((omitZeroPrefixForHourValue && "00".equals(hour))) {
                return "" + scndsStr + ":" + minsStr;
            }

            return "" + hour + ":" + scndsStr + ":" + minsStr;
        }
    }

    /**
     * Pad Zero if <10
     *
     * @param value - The integer value.
     * @return "0"+Integer if Integer < 10 else "" + Integer
     */
    public static String padTwoDigits(int value) {
        String temp = "";
        // Only 0 to 9 are padded; -5 stays "-5" and 100 stays "100".
        if ((0 <= value) && (value < 10)) {
            temp = "0" + Integer.toString(value);
        } else {
            temp = "" + value;
        }
        return temp;
    }

    /**
     * 判断时间差是否超过阈值
     *
     * @param delta 阈值，毫秒数
     * @param start 起算时间的毫秒数
     * @param end   结算时间的毫秒数
     * @return 时间差是否超过delta
     */
    public static boolean isExceedingDuration(long delta, long start, long end) {
        // A difference exactly equal to delta returns false.
        return end - start > delta;
    }
}
