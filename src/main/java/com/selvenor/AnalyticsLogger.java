/*
 * Forwards named events to Firebase Analytics, either bare or with a single string parameter under
 * the key "item".
 */
package com.selvenor;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the library's analytics events through Firebase Analytics.
 */
public class AnalyticsLogger {

    public static void logEvent(Context context, String event) {
        FirebaseAnalytics.getInstance(context).logEvent(event, null);
    }

    public static void logItemEvent(Context context, String event, String item) {
        // A fresh Bundle per call holds only the item string; FlagSetterTest sees it logged as
        // Bundle[{item=...}].
        Bundle params = new Bundle();
        params.putString("item", item);
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }
}
