/*
 * Static cache of remote config: fetchConfig copies every active key and its string into a map
 * that getGenConfig reads. bu holds a flag that the attribution result sets.
 */
package com.selvenor;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the attribution flag and the gen configs taken from the active remote config.
 */
public class NativeUtils {
    /**
     * Written by setBu; AttributionTest expects false after an organic first launch and true after
     * a non-organic one.
     */
    static boolean bu;
    private static final Map<String, String> genConfigs = new HashMap<>();

    public static void setBu(boolean aBu) {
        bu = aBu;
    }

    /**
     * Takes every active remote config value, replacing the ones taken before.
     */
    public static void fetchConfig() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Cleared first, so keys dropped from the new config do not linger from an earlier fetch.
        genConfigs.clear();
        // The empty prefix matches every key.
        for (String key : config.getKeysByPrefix("")) {
            genConfigs.put(key, config.getString(key));
        }
    }

    /**
     * Returns null when the config has no value for the key.
     */
    public static String getGenConfig(String key) {
        return genConfigs.get(key);
    }
}
