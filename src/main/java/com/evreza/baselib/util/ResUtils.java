/*
 * Looks up colors, strings and string arrays by resource id through the context returned by
 * BaseApplication.getContext.
 */
package com.evreza.baselib.util;

import androidx.core.content.ContextCompat;

import com.evreza.baselib.BaseApplication;

public class ResUtils {
    /**
     * The argument is a color resource id; ContextCompat resolves it to an ARGB int across API
     * levels.
     */
    public static int getColor(int color) {
        return ContextCompat.getColor(BaseApplication.getContext(), color);
    }

    public static String getString(int resId) {
        return BaseApplication.getContext().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return BaseApplication.getContext().getResources().getStringArray(resId);
    }
}
