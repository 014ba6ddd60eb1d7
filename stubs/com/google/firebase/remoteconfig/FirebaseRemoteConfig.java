/*
 * Stand-in for the Firebase Remote Config client and its config server, which can't be had here.
 * A fetch gets the values held in the system property firebase.remoteconfig, a JSON object of
 * strings, and fails when it is unset or not JSON; activateFetched makes them the active values.
 * Every fetch goes to the property, so the cache expiration has nothing to keep.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private FirebaseRemoteConfigSettings settings;
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

    /**
     * Always returns the instance here; Firebase's getInstance throws IllegalStateException when
     * no default FirebaseApp is initialized.
     */
    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /**
     * Stored but never read here, so no setting changes a fetch, unlike the Firebase client.
     */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        String data = System.getProperty("firebase.remoteconfig");
        if (data == null) {
            return new Task<>(false);
        }
        Map<String, String> values = new HashMap<>();
        try {
            JSONObject json = new JSONObject(data);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
        } catch (JSONException e) {
            return new Task<>(false);
        }
        fetched = values;
        return new Task<>(true);
    }

    /**
     * Returns false when there is nothing fetched to activate.
     */
    public boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : active.keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }

    /**
     * Returns "" for a key that has no active value.
     */
    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
