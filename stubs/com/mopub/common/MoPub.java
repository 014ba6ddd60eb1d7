/*
 * Stand-in for the MoPub ads SDK (served only as AARs), whose ad network can't be had here.
 * Initialization has nothing to reach, so it reports the SDK initialized at once.
 */
package com.mopub.common;

import android.content.Context;

public class MoPub {

    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration,
                                     SdkInitializationListener sdkInitializationListener) {
        sdkInitializationListener.onInitializationFinished();
    }
}
