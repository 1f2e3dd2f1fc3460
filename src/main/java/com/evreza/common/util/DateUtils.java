/*
 * Formats timestamps, reformats date strings and splits durations into two-digit parts.
 * formatMillis and splitDuration reuse static formatter, Date and array objects, so each call
 * overwrites the previous result and calls must not overlap across threads.
 */
package com.evreza.common.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateUtils {
    private static SimpleDateFormat formatter = new SimpleDateFormat();
    private static Date date = new Date();
    private static String[] timeParts = new String[3];
    private static DecimalFormat twoDigitFormat = new DecimalFormat("00");

    public static String formatMillis(long millis, String format) {
        formatter.applyPattern(format);
        formatter.setTimeZone(TimeZone.getDefault());
        date.setTime(millis);

        return formatter.format(date);
    }

    public static String convertDateFormat(String time, String format) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }

        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        // Only 16-character (minutes) and 19-character (seconds) inputs are parsed; any other
        // length is returned unchanged.
        if (time.length() == 16) {
            inputPattern = "yyyy-MM-dd HH:mm";
        } else if (time.length() != 19) {
            return time;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            return sdf.format(new SimpleDateFormat(inputPattern).parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input comes back as given.
            return time;
        }
    }

    public static String[] splitDuration(long millis) {
        // 3,725,000 ms gives hour 1, then 125,000 ms left gives minute 2, then 5,000 ms gives
        // second 5: "01", "02", "05".
        int hour = (int) (millis / 1000 / 60 / 60);
        // The long literal keeps the product out of int overflow for large hour counts.
        millis -= hour * 60 * 60 * 1000L;
        int minute = (int) (millis / 1000 / 60);
        millis -= minute * 60 * 1000;
        int second = (int) (millis / 1000);

        timeParts[0] = twoDigitFormat.format(hour);
        timeParts[1] = twoDigitFormat.format(minute);
        timeParts[2] = twoDigitFormat.format(second);

        // The same array is returned on every call, so callers should copy it before calling
        // again.
        return timeParts;
    }
}
