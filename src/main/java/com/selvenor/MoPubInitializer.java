/*
 * Starts the MoPub SDK with the MoPub key taken from a ConfigAdsKey, at INFO log level and with
 * FreeSdk's application. The key object and the completion are logged through FskLog.
 */
package com.selvenor;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;

public class MoPubInitializer {
    public static void init(ConfigAdsKey key) {
        FskLog.debug(key.toString());
        initMoPubSdk(key);

    }

    static void initMoPubSdk(ConfigAdsKey key) {
        String mopubKey = key.getMopubKey();
        // A null key, or one of three characters or fewer, is treated as absent and initialization
        // is skipped entirely.
        if (mopubKey != null && mopubKey.length() > 3) {
            SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder(mopubKey);

            configBuilder.withLogLevel(MoPubLog.LogLevel.INFO);
            SdkConfiguration sdkConfiguration = configBuilder.build();
            MoPub.initializeSdk(FreeSdk.getInstance().getApplication(),
                    sdkConfiguration,
                    new SdkInitializationListener() {
                        @Override
                        public void onInitializationFinished() {
                            // This only logs; nothing waits for this callback.
                            FskLog.debug("mopub initializeSdk : finished");
                        }
                    });
        }
    }
}
