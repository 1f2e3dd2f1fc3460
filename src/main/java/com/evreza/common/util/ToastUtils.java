/*
 * Shows short toasts from a string or a string resource, and shows nothing for a null context or
 * empty text.
 */
package com.evreza.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 短提示
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    /**
     * A null context (a detached presenter's) or an empty message shows nothing.
     */
    public static void showToast(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The toast is given the application context rather than the passed one, which may be an
        // Activity that is finishing.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        if (context != null) {
            showToast(context, context.getString(resId));
        }
    }
}
