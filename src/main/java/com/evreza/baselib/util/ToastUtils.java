/*
 * Shows short messages as a toast, or as a dialog over the top activity when the app's
 * notifications are disabled, getting the Application and the top activity from
 * ActivityStackManager. Both public entry points, one taking a string resource and one a format
 * string, end in show, which ignores empty text. Toasts are posted to the main thread, and each
 * new one cancels the previous toast held in the shared field.
 */
package com.evreza.baselib.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

public class ToastUtils {

    /**
     * Lets show be called from any thread while the toast work runs on the main looper.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Toast toast;
    private static int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int xOffset = 0;
    /**
     * Computed at class load as 64 dp above the bottom edge, so ActivityStackManager.init must
     * have run before ToastUtils is first used, or the class fails to initialize.
     */
    private static int yOffset = (int) (64 * ActivityStackManager.getApplication().getResources().getDisplayMetrics().density + 0.5);

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            // Cleared so that a later cancel does nothing until another toast is shown.
            toast = null;
        }
    }

    private static void showRes(int resId, final int duration) {
        Application application = ActivityStackManager.getApplication();
        // toString drops any styling held in the resource text.
        final CharSequence text = application.getResources().getText(resId);
        show(text.toString(), duration);
    }

    private static void show(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        Application application = ActivityStackManager.getApplication();
        // Toasts may not appear when notifications are off, which is why this branch falls back to
        // a dialog.
        if (NotificationManagerCompat.from(application).areNotificationsEnabled()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Cancelling first keeps at most one toast from this class on screen, so quick
                    // successive calls replace each other rather than queue.
                    cancelToast();
                    toast = Toast.makeText(ActivityStackManager.getApplication(), text, duration);
                    toast.setGravity(gravity, xOffset, yOffset);
                    toast.show();
                }
            });
        } else {
            // 通知权限关闭时改用对话框提示
            Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
            // The dialog branch is not posted to mainHandler, so the caller needs to be on the
            // main thread; getTopActivity also throws when no activity is tracked.
            if (topActivity != null && !topActivity.isFinishing()) {
                new AlertDialog.Builder(topActivity)
                        .setMessage(text)
                        .setCancelable(true)
                        .create()
                        .show();
            }
        }
    }

    private static void showFormatted(String format, final int duration, Object... args) {
        // String.format uses the default locale, and a pattern that does not match args throws
        // IllegalFormatException before show runs.
        show(String.format(format, args), duration);
    }

    public static void showShortRes(int resId) {
        showRes(resId, Toast.LENGTH_SHORT);
    }

    public static void showShortFormatted(String format, Object... args) {
        showFormatted(format, Toast.LENGTH_SHORT, args);
    }
}
