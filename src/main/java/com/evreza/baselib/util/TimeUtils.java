/*
 * Formats a count of seconds as hours and minutes, formats epoch milliseconds or the current time
 * with a SimpleDateFormat pattern, and takes the part of a date-time string before its first
 * space.
 */
package com.evreza.baselib.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    /**
     * Leftover seconds never reach the result: 3725 gives "1小时2分", 3600 gives "1小时0分", and
     * anything under 60 gives "0 小时".
     */
    public static String formatSeconds(int seconds) {
        int hour;
        int min;
        int second;

        // This within-hour remainder is used only when seconds is 3600 or more; below that, the
        // else branch recomputes minutes and seconds from the total.
        second = seconds % 3600;
        if (seconds >= 3600) {
            hour = seconds / 3600;
            if (second == 0) {
                min = 0;
            } else if (second >= 60) {
                min = second / 60;
                second = second % 60;
            } else {
                min = 0;
                second = second;
            }

        } else {
            hour = 0;
            // Example: 150 seconds gives 2 minutes, so the result is "0小时2分".
            min = seconds / 60;
            second = seconds % 60;
        }

        if (hour == 0 && min == 0) {
            return "0 小时";
        }

        return hour + "小时" + min + "分";
    }

    public static String formatDate(long date, String pattern) {
        // A new formatter is built on each call and uses the default locale and time zone; an
        // invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(new Date(date));
    }

    public static String formatNow(String pattern) {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        return formatDate(date.getTime(), pattern);
    }

    public static String getDatePart(String dateTime) {
        if (!TextUtils.isEmpty(dateTime)) {
            // split drops trailing empty pieces, so text with no space, or only trailing spaces,
            // returns "". Text with a leading space also returns "", because the first piece is
            // empty.
            String[] series = dateTime.split(" ");
            if (series.length > 1) {
                return series[0];
            }
        }

        return "";
    }
}
