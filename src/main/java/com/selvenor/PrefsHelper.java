/*
 * Thin wrapper over SharedPreferences: the name picks the file, and values are written with apply.
 */
package com.selvenor;

import android.content.Context;

/**
 * Strings kept in the app's private SharedPreferences, one file per name.
 */
public class PrefsHelper {

    public static void putString(Context context, String name, String key, String value) {
        // apply updates the in-memory copy at once, so a getString right after sees the value even
        // before the disk write ends.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Returns null for a key that was never set.
     */
    public static String getString(Context context, String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, null);
    }
}
