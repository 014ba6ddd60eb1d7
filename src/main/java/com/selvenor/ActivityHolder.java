/*
 * Keeps a shared record of the app's live activities: each created activity is pushed on one
 * static stack and removed when it is destroyed, so the top is the newest activity not yet
 * destroyed. The other lifecycle callbacks do nothing.
 */
package com.selvenor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

/**
 * Keeps the app's live activities, oldest first. FreeSdk.init registers it on the application.
 */
public class ActivityHolder implements Application.ActivityLifecycleCallbacks {
    /**
     * Static and public, so every holder writes the same stack and FreeSdkTest clears it directly;
     * remove finds the activity by equals, so one from the middle can leave without changing the
     * others' order.
     */
    public static Stack<Activity> activityStack = new Stack<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.push(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
