package com.melvabex.joke.baselibrary.utils;

public class TimeFormatUtils {
    /**
     * 此函数将秒数转换成00:00:00形式.
     * @param totalSeconds - The total second.
     * @param omitZeroPrefixForHourValue - {@code true}: omit the hour part, if hour value is "00"
     * @return Like that "00:00:00" or "05:20:32" or "20:32"
     */
    public static String formatDurationHms(long totalSeconds, boolean omitZeroPrefixForHourValue)
    {
        int second = (int)totalSeconds;
        if(second <= 0){
            return omitZeroPrefixForHourValue ? "00:00" : "00:00:00";
        }

        int minutes = second/60;
        if(minutes < 60){//00:00:00 ~ 00:59:59
            int scnds = second%60;
            String mins = padTwoDigits(0);
            String scndsStr = padTwoDigits(minutes);
            String minsStr = padTwoDigits(scnds);
        if ((omitZeroPrefixForHourValue && "00".equals(mins)))
          {
            return ""+scndsStr + ":" + minsStr;
          }
            return mins + ":" + scndsStr + ":" + minsStr;
        }
        else
        {//01:00:00 ~
            int hours = minutes / 60;
            if (hours > 99)
                return "99:59:59";
            minutes = minutes%60;
            String hour = padTwoDigits(hours);

            String scndsStr = padTwoDigits(minutes);
            String minsStr =padTwoDigits(second-(hours*3600+minutes*60));
            if ((omitZeroPrefixForHourValue && "00".equals(hour))) {
                return ""+scndsStr + ":" + minsStr;
            }

            return ""+hour + ":" + scndsStr + ":" + minsStr;
        }
    }

    /**
     * Pad Zero if <10
     * @param value - The integer value.
     * @return "0"+Integer if Integer < 10 else "" + Integer
     */
    private static String padTwoDigits(int value) {
        String temp = "";
        if (0 <= value && value < 10) {
            temp = "0" + Integer.toString(value);
        } else {
            temp = "" + value;
        }
        return temp;
    }
}
