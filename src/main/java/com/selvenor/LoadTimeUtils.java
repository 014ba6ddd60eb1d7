/*
 * Stores per-placement timestamps, in milliseconds, as strings in the config_info preferences
 * under placement plus "_loadTime" and placement plus "_startLoadTime". The getters parse them
 * back. A null context, empty placement, missing value or unparsable text all give 0, the same
 * value clearLoadTime writes.
 */
package com.selvenor;

import android.content.Context;
import android.text.TextUtils;

import java.util.Date;

public class LoadTimeUtils {
    public static long getLoadTime(Context context, String placement) {
        if(context == null || TextUtils.isEmpty(placement)) return 0;

        String value = PrefsHelper.getString(context, "config_info",
                placement + "_loadTime");
        if(value != null && value.length() > 0) {
            try {
                return Long.parseLong(value);
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }

    public static void saveLoadTime(Context context, String placement) {
        if(context == null || TextUtils.isEmpty(placement)) return;

        // Milliseconds since the epoch, the same value as System.currentTimeMillis().
        long time = new Date().getTime();
        PrefsHelper.putString(context, "config_info",
                placement + "_loadTime", String.valueOf(time));
    }

    public static void clearLoadTime(Context context, String placement) {
        if(context == null || TextUtils.isEmpty(placement)) return;


        // Writes "0" instead of removing the key, so getLoadTime then returns 0 just as it does
        // for a placement that was never saved.
        PrefsHelper.putString(context, "config_info",
                placement + "_loadTime", String.valueOf(0));
    }

    /**
     * There is no matching clear for the start time, so the last value stays until it is
     * overwritten.
     */
    public static void saveStartLoadTime(Context context, String placement) {
        if(context == null || TextUtils.isEmpty(placement)) return;

        long time = new Date().getTime();
        PrefsHelper.putString(context, "config_info",
                placement + "_startLoadTime", String.valueOf(time));
    }

    public static long getStartLoadTime(Context context, String placement) {
        if(context == null || TextUtils.isEmpty(placement)) return 0;

        String value = PrefsHelper.getString(context, "config_info",
                placement + "_startLoadTime");
        if(value != null && value.length() > 0) {
            try {
                return Long.parseLong(value);
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }

}
