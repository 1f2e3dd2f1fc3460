/*
 * Sends library messages to Log.e under a tag, but log and logTagged both pass Boolean.FALSE, so
 * messages sent through them are never printed; only logIf called directly with true writes
 * output.
 */
package com.evreza.baselib.util;

import android.util.Log;

/**
 * 日志辅助工具类
 */
public class LogUtils {
    /**
     * 日志标签
     */
    private static final String LOG_TAG_DEFAULT = "BaseLib";

    public static void log(String msg) {
        logTagged(LOG_TAG_DEFAULT, msg);
    }

    public static void logTagged(String tag, String msg) {
        logIf(tag, msg, Boolean.FALSE);
    }

    public static void logIf(String tag, String msg, Boolean logEnabled) {
        // Unboxing means a null logEnabled throws NullPointerException here.
        if (logEnabled) {
            Log.e(tag, msg);
        }
    }
}
