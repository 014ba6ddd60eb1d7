/*
 * Keeps chosen services running by starting them and holding a bound connection that starts and
 * binds them again when they disconnect or their binding dies. init must run first: it stores the
 * context, the work service class and the interval, and every other entry point returns early
 * until then. Connections are kept in a static map keyed by service class, so a class already in
 * the map is not bound a second time.
 */
package com.selvenor;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class KeepAliveManager {
    private KeepAliveManager() {
    }

    /**
     * Set by init and used for every start and bind.
     */
    static Context appContext;
    public static Class<? extends KeepliveAbsWorkService> workServiceClass;
    static boolean initialized;
    public static final int DEFAULT_INTERVAL_MS = 360000;
    /**
     * init may set this below the floor, but getIntervalMs never returns less than
     * MIN_INTERVAL_MS. For example, 60000 becomes 180000, while 360000 stays 360000.
     */
    private static int intervalMs = DEFAULT_INTERVAL_MS;
    private static final int MIN_INTERVAL_MS = 180000;
    /**
     * An entry exists from the first bind until a disconnect, and is added back right away when
     * the service is rebound.
     */
    public static final Map<Class<? extends Service>, ServiceConnection> serviceConnections = new HashMap<>();

    static int getIntervalMs() {
        return Math.max(intervalMs, MIN_INTERVAL_MS);
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    static Notification createNotification(Context context) {
        // Notification channels exist only from API 26. The channel is created before the builder
        // refers to its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "com.primedu.cn";
            String CHANNEL_ONE_NAME = "Channel One";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
        }
        Notification notification = new Notification.Builder(context).setChannelId("com.primedu.cn")
                .setTicker("Nature")
                .setContentTitle("xxxx")
                .setContentText("xxxxx").getNotification();
        // FLAG_NO_CLEAR stops the notification from being removed by the user's clear-all action.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }

    public static void init(@NonNull Context context, @NonNull Class<? extends KeepliveAbsWorkService> workService, @Nullable Integer intervalMs) {
        appContext = context;
        workServiceClass = workService;
        // A null value keeps the current interval, which is DEFAULT_INTERVAL_MS until it is
        // changed.
        if (intervalMs != null)
            KeepAliveManager.intervalMs = intervalMs;
        initialized = true;
    }


    static void startServiceSafely(Intent intent) {
        // Without init there is no context, so the call is ignored. Exceptions from startService
        // are logged and not rethrown.
        if (!initialized) return;
        try {
            appContext.startService(intent);
        } catch (Exception e) {
            Log.d("xlb", "startServiceSafely: catchException:" + e.toString());
        }
    }

    /**
     * keep a service alive
     */
    public static void bindKeepAlive(@NonNull final Class<? extends Service> serviceClass) {
        if (!initialized) return;
        final Intent intent = new Intent(appContext, serviceClass);
        // The service is started as well as bound, so it does not depend only on the binding to
        // stay alive.
        startServiceSafely(intent);
        // Prevents a second bind for the same class. The map entry is added before bindService is
        // called.
        if (serviceConnections.get(serviceClass) == null) {
            ServiceConnection serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // Puts back the same object, so a normal connect leaves the map unchanged.
                    serviceConnections.put(serviceClass, this);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // On disconnect the entry is dropped, and the service is restarted and rebound
                    // with the same connection, kept again. This repeats while initialized.
                    serviceConnections.remove(serviceClass);
                    startServiceSafely(intent);
                    if (!initialized) return;
                    serviceConnections.put(serviceClass, this);
                    appContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
                }

                @Override
                public void onBindingDied(ComponentName name) {
                    // A dead binding is handled exactly like a disconnect.
                    onServiceDisconnected(name);
                }
            };
            serviceConnections.put(serviceClass, serviceConnection);
            appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

}
