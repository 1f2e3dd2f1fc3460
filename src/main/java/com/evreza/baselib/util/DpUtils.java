/*
 * Converts dp to pixels using the system display density, and reads the screen width in pixels
 * from a context's resources.
 */
package com.evreza.baselib.util;

import android.content.Context;
import android.content.res.Resources;

public class DpUtils {
  public static int dp2px(float dp)
  {
    // Adding 0.5 before truncating rounds a positive result to the nearest pixel: 10 dp at density
    // 2.75 is 27.5, which becomes 28.
    return (int)(dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
  }

  public static int getScreenWidth(Context context)
  {
    return context.getResources().getDisplayMetrics().widthPixels;
  }
}
