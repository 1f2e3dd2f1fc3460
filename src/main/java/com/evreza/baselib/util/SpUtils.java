/*
 * Stores boolean flags in one private SharedPreferences file. Until init receives a non-null
 * context, reads return the given default and writes are dropped silently.
 */
package com.evreza.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.evreza.baselib.BaseApplication;

public class SpUtils {

    /**
     * This is evaluated when the class is first loaded, so the first use of SpUtils, even a call
     * to init, already calls BaseApplication.getContext().
     */
    public static final String packageName = BaseApplication.getContext().getPackageName();
    private static SharedPreferences sharedPreferences;

    public synchronized static void init(Context application) {
        // The file is named after the package.
        if (application != null) sharedPreferences = application.getSharedPreferences(packageName, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String name, boolean defaultValue) {
        return sharedPreferences != null ? sharedPreferences.getBoolean(name, defaultValue) : defaultValue;
    }

    public static void putBoolean(final String name, final boolean value) {
        // apply saves to disk in the background without reporting failure, but later getBoolean
        // calls see the new value at once.
        if (sharedPreferences != null) sharedPreferences.edit().putBoolean(name, value).apply();
    }
}
