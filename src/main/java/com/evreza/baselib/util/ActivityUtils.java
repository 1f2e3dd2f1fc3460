/*
 * Thin wrappers that build an explicit Intent for an activity class, copy in the optional Bundle
 * extras, and start it from a Context, an Activity or a Fragment; the last two pass a request code
 * so the result comes back to the caller.
 */
package com.evreza.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ActivityUtils
{
  public static void startActivity(Context context, Class<? extends Activity> clazz)
  {
    // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity; starting from an
    // application context fails on most Android versions.
    context.startActivity(new Intent(context, clazz));
  }

  public static void startActivityWithBundle(Context context, Class<? extends Activity> clazz, Bundle bundle) {
    Intent intent = new Intent(context, clazz);
    // A null bundle is skipped rather than passed to putExtras, and the target then gets no
    // extras.
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    context.startActivity(intent);
  }

  public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, int requestCode, Bundle bundle) {
    Intent intent = new Intent(activity, clazz);
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    activity.startActivityForResult(intent, requestCode);
  }

  public static void startFragmentForResult(Fragment fragment, Class<? extends Activity> clazz, int requestCode, Bundle bundle) {
    // The fragment must be attached, since getActivity supplies the package context for the
    // explicit Intent.
    Intent intent = new Intent(fragment.getActivity(), clazz);
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    // Starting through the fragment sends the result to the fragment's own onActivityResult with
    // this requestCode.
    fragment.startActivityForResult(intent, requestCode);
  }
}
