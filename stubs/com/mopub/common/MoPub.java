/*
 * Stand-in for the MoPub ads SDK (served only as AARs), whose ad network can't be had here.
 * Initialization has nothing to reach, so it logs the ad unit (tag MoPub) and reports the SDK
 * initialized at once.
 */
package com.mopub.common;

import android.content.Context;
import android.util.Log;

public class MoPub {

    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration,
                                     SdkInitializationListener sdkInitializationListener) {
        // The context argument and the configured log level go unused here, whereas MoPub applies
        // that log level.
        Log.d("MoPub", "initializeSdk " + sdkConfiguration.adUnitId);
        sdkInitializationListener.onInitializationFinished();
    }
}
