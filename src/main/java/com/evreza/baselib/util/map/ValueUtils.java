/*
 * Tests whether a latitude and longitude pair is anything other than the point where both are
 * zero, for string or double input.
 */
package com.evreza.baselib.util.map;

import android.text.TextUtils;

import com.evreza.baselib.util.NumberUtils;

/**
 * <pre>
 * 数值计算工具类
 * </pre>
 */
public class ValueUtils {

    /**
     * 判断经纬度不同时为0，任一为空时返回false
     */
    public static boolean hasNonZeroStrings(String latitude, String longitude) {
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return false;
        }
        double lat = NumberUtils.parseDouble(latitude);
        double lon = NumberUtils.parseDouble(longitude);
        // Only both zero fails; latitude 0 with longitude 12.5 gives true.
        return lat != 0 || lon != 0;
    }

    /**
     * 判断经纬度不同时为0
     */
    public static boolean hasNonZeroValues(double latitude, double longitude) {
        return latitude != 0 || longitude != 0;
    }
}
