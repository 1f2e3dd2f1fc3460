/*
 * Converts dp and sp to pixels and reads the screen size from display metrics.
 */
package com.evreza.common.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp、sp与像素的换算，屏幕尺寸
 * <p>
 * The context-free methods use the system display metrics.
 */
public class DensityUtils {

    /**
     * Not rounded: dp(14) at density 2.75 gives 38.5.
     */
    public static float dp(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Rounded to the nearest pixel.
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds a positive value: 10 dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int sp2px(Context context, int sp) {
        // Uses scaledDensity, so the user's font size setting scales the result.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
