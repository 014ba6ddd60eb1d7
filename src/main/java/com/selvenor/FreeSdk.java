/*
 * Stores the app, its ad keys and the debug flag, then starts activity tracking, AppsFlyer, MoPub
 * and remote config, in that order. All state lives in one eagerly made instance. The getters give
 * null or false until init runs, and a second init replaces the stored values. Tracking is
 * registered first, so activities created from then on reach ActivityHolder.activityStack.
 */
package com.selvenor;

import android.app.Application;

/**
 * The library's start. An app calls getInstance().init(...) from Application.onCreate.
 */
public class FreeSdk {
    private static final FreeSdk instance = new FreeSdk();

    private Application mApplication;
    private ConfigAdsKey adkeyconfig;
    private boolean debugMode;

    private FreeSdk() {
    }

    public static FreeSdk getInstance() {
        return instance;
    }

    public void init(Application application, ConfigAdsKey adkeyconfig, boolean debugMode) {
        this.mApplication = application;
        this.adkeyconfig = adkeyconfig;
        this.debugMode = debugMode;
        application.registerActivityLifecycleCallbacks(new ActivityHolder());

        AppsFlyerHelper.initAppsFlyer();
        MoPubInitializer.init(adkeyconfig);
        RemoteConfigManager.initialize();
    }

    public Application getApplication() {
        return mApplication;
    }

    public ConfigAdsKey getAdkeyconfig() {
        return adkeyconfig;
    }

    public boolean isDebugMode() {
        return debugMode;
    }
}
