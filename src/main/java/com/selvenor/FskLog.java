/*
 * Wraps android.util.Log so that each call is dropped unless the static enabled flag is true. The
 * flag starts false, and setEnabled changes it for all callers at once.
 */
package com.selvenor;

import android.util.Log;

public class FskLog {
    public static final String TAG = "FskLogT";
    public static boolean enabled = false;

    public static void debug(String tag, String msg) {
        if(enabled) {
            Log.d(tag, msg);
        }
    }

    /**
     * Logs under the fixed tag held in TAG.
     */
    public static void debug(String msg) {
        if(enabled) {
            Log.d(TAG, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        if(enabled) {
            Log.v(tag, msg);
        }

    }

    public static void setEnabled(boolean aEnabled) {
        enabled = aEnabled;
    }

    public static void info(String tag, String msg) {
        if(enabled) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if(enabled) {
            Log.w(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if(enabled) {
            Log.e(tag, msg);
        }
    }
}
