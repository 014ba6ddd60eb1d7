/*
 * Immutable pair of the AppsFlyer and MoPub keys, which FreeSdk.init stores and hands to
 * MoPubInitializer.
 */
package com.selvenor;

/**
 * The ad keys that an app hands to FreeSdk.init.
 */
public class ConfigAdsKey {
    private final String appsflyerKey;
    /**
     * May be null; StartTest passes null and expects MoPub not to start then.
     */
    private final String mopubKey;

    public ConfigAdsKey(String appsflyerKey, String mopubKey) {
        this.appsflyerKey = appsflyerKey;
        this.mopubKey = mopubKey;
    }

    public String getAppsflyerKey() {
        return appsflyerKey;
    }

    public String getMopubKey() {
        return mopubKey;
    }

    @Override
    public String toString() {
        return "ConfigAdsKey{appsflyerKey='" + appsflyerKey + "', mopubKey='" + mopubKey + "'}";
    }
}
