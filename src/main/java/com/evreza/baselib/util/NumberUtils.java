/*
 * Parses and formats number text leniently: empty or bad input falls back to zero or a given
 * default instead of throwing. The exception is parseDouble, which lets BigDecimal's
 * NumberFormatException through for non-numeric text. formatDouble is the common end point and
 * rounds to one decimal place.
 */
package com.evreza.baselib.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtils {
    public static String formatDouble(double num) {

        // valueOf goes through the double's shortest decimal text, so 0.15 rounds to 0.2.
        BigDecimal bigDecimal = BigDecimal.valueOf(num).setScale(1, BigDecimal.ROUND_HALF_UP);

        // After setScale(1) the value has one decimal, so exactly one is printed: 2 gives "2.0"
        // and 3.14 gives "3.1".
        DecimalFormat decimalFormat = new DecimalFormat("0.0#");
        return decimalFormat.format(bigDecimal);
    }

    public static String formatString(String num) {
        if (TextUtils.isEmpty(num)) {
            return "0.0";
        }

        double data;
        try {
            data = Double.parseDouble(num);
        } catch (NumberFormatException e) {
            // Unparseable text such as "abc" is treated as 0 and comes out as "0.0", the same as
            // the empty case.
            data = 0;
        }

        return formatDouble(data);
    }

    public static double parseDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }

        // BigDecimal accepts plain and exponent forms such as "1e3" but throws
        // NumberFormatException for text such as "abc" or "NaN", and this method does not catch
        // it.
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.doubleValue();
    }

    public static int parseInt(String value) {
        return parseIntOrDefault(value, 0);
    }

    public static int parseIntOrDefault(String value, int defaultValue) {
        if ((value == null) || (TextUtils.isEmpty(value))) {
            return defaultValue;
        }

        // A decimal is truncated, not rounded: "12.7" splits into "12" and "7" and returns 12.
        if (value.contains(".")) {
            String[] values = value.split("\\.");
            // split drops trailing empty strings, so "12." gives one piece and "1.2.3" gives
            // three; both return the default.
            if (values.length != 2) {
                return defaultValue;
            }

            value = values[0];
        }

        try {
            // ".5" leaves an empty first piece, which fails to parse here and also returns the
            // default.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
