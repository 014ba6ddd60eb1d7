/*
 * Drives Firebase Remote Config. initialize applies the developer-mode settings once and then
 * fetches. A successful fetch activates the new values, calls NativeUtils.fetchConfig, and reads
 * the keys in genConfigKeys and carConfigKeys through NativeUtils.getGenConfig, logging what it
 * finds. A failed fetch only logs its status.
 */
package com.selvenor;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class RemoteConfigManager {

    /**
     * Set after the first settings call, so later initialize calls leave the settings as they are.
     */
    public static boolean settingsApplied;
    static String[] genConfigKeys = new String[] {"cm", "ca", "cp", "cpi"};
    static String[] carConfigKeys = new String[] {"car"};

    private static void applyDevSettings() {
        if(settingsApplied) return;

        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(FreeSdk.getInstance().isDebugMode())
                .build();
        config.setConfigSettings(configSettings);
        settingsApplied = true;

    }


    public static void initialize() {
        applyDevSettings();
        fetchConfig();
    }



    static void onFetchComplete(@NonNull Task<Void> task, FirebaseRemoteConfig config) {
        FskLog.debug("firebase remote config fetch complete:" + task.isSuccessful());
        if (task.isSuccessful()) {
            // Fetched values are activated before NativeUtils.fetchConfig and the key reads run.
            config.activateFetched();

            NativeUtils.fetchConfig();
            applyGenConfigs();

        }
    }

    public static void fetchConfig() {
        // Cached values newer than this many seconds are reused instead of fetching again. Debug
        // mode lowers the limit to 100 seconds.
        long cacheExpiration = 3600 * 2; // 2 hours in seconds.
        if (FreeSdk.getInstance().isDebugMode()) {
            cacheExpiration = 100L;
        }

        try {
            final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            remoteConfig.fetch(cacheExpiration)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // Passes the same instance that made the fetch, so activation applies
                            // to that instance.
                            RemoteConfigManager.onFetchComplete(task, remoteConfig);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private static void applyGenConfigs() {
        for(String k : genConfigKeys) {
            String value = NativeUtils.getGenConfig(k);
            if(value != null) {
                // Values are only logged here; nothing is stored.
                FskLog.debug(value);
            }
        }

        saveCarConfig();
    }


    private static void saveCarConfig() {
        String carConfig = "";
        for(String k : carConfigKeys) {
            String value = NativeUtils.getGenConfig(k);
            if(value != null) {
                // Joins each key and value with a "|" after each part, so a value v for car gives
                // car|v|. Keys with null values are skipped.
                carConfig += k+ "|" + value + "|";
            }
        }

        FskLog.debug(carConfig);
    }

}
