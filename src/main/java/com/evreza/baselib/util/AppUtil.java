package com.evreza.baselib.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.evreza.baselib.BaseApplication;

public class AppUtil {

    /**
     * The app's version name from its package info, or "" if the package cannot be read.
     */
    public static String getVersionCodeString() {
        Context context = BaseApplication.getContext();
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
