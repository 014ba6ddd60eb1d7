/*
 * Stand-in for Firebase Analytics, whose server can't be had here: each event and its params are
 * written to the Android log under the tag FirebaseAnalytics.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    /**
     * Names go unchecked; Firebase Analytics drops invalid event names.
     */
    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", params == null ? name : name + " " + params);
    }
}
