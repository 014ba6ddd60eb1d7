/*
 * Reads data about installed apps from PackageManager: a string from this app's manifest meta-data
 * bundle, and the icon of any package by name. Lookup failures are caught and printed, and the
 * default result is kept.
 */
package com.selvenor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

public class AppMetaUtils {
    public static String getMetaData(Context context, String metaKey) {
        String value = "";

        try {
            PackageManager pm = context.getPackageManager();

            ApplicationInfo app = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);

            if (app != null) {
                Bundle metaData = app.metaData;
                if (metaData != null) {
                    // Bundle.getString returns null both for a missing key and for a value that is
                    // not a string. Either case is turned into an empty result.
                    value = metaData.getString(metaKey);

                    if (value == null || value.length() == 0) {
                        value = "";
                    }
                }
            }

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }

        return value;
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        // This stays null when the named package is not installed.
        Drawable drawable = null;
        PackageManager packageManager = context.getPackageManager();

        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            drawable = applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return drawable;
    }
}
