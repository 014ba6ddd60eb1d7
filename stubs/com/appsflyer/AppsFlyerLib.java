/*
 * Stand-in for the AppsFlyer attribution SDK and its server, which can't be had here. The
 * conversion data that the server would answer with is read from the system property
 * appsflyer.conversion, a JSON object of strings.
 */
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /**
     * devKey and context are ignored here; the AppsFlyer SDK needs the dev key to report to its
     * server.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
        return this;
    }

    /**
     * Hands the conversion data to the listener, or the reason there is none.
     */
    public void startTracking(Application application) {
        String data = System.getProperty("appsflyer.conversion");
        if (data == null) {
            listener.onInstallConversionFailure("appsflyer.conversion is not set");
            return;
        }
        Map<String, String> conversionData = new HashMap<>();
        try {
            JSONObject json = new JSONObject(data);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                conversionData.put(key, json.getString(key));
            }
        } catch (JSONException e) {
            listener.onInstallConversionFailure(e.getMessage());
            return;
        }
        listener.onInstallConversionDataLoaded(conversionData);
    }
}
