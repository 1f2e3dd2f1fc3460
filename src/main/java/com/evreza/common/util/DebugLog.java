package com.evreza.common.util;

import android.text.TextUtils;

public class DebugLog {
    public static void log(String msg) {
        // Every message goes through logWithTag under the fixed tag "devlog".
        logWithTag("devlog", msg);
    }

    // Writes no output; only the empty check is made.
    public static void logWithTag(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
    }
}
