/*
 * Hides the soft keyboard for the window holding the given view, doing nothing when no input
 * method service is returned.
 */
package com.evreza.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void hideSoftInput(View anyView) {
        InputMethodManager imm = (InputMethodManager)
                anyView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(anyView.getWindowToken(), 0);
        }
    }
}
