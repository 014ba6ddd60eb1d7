/*
 * Base for a long-lived service: each start both keeps it in the foreground and re-arms the alarm
 * that will start it again, so every wake-up renews the next one.
 */
package com.selvenor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

/**
 * The work service that an app extends and hands to KeepAliveManager.init. Started, it stays in
 * the foreground and sets an alarm that starts KeepAliveManager.workServiceClass again every
 * KeepAliveManager.getIntervalMs(). Bound, it answers with a binder for bindKeepAlive.
 */
public abstract class KeepliveAbsWorkService extends Service {
    private static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // On Android O and later, the notification from KeepAliveManager.createNotification keeps
        // the service in the foreground; earlier versions run it without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, KeepAliveManager.createNotification(this));
        }
        int interval = KeepAliveManager.getIntervalMs();
        // Request code 0 with an equal intent gives back the same PendingIntent on every start, so
        // setRepeating replaces the earlier alarm instead of adding one. FLAG_IMMUTABLE is
        // required for PendingIntents on Android 12 and later.
        PendingIntent wake = PendingIntent.getService(this, 0,
                new Intent(this, KeepAliveManager.workServiceClass),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The first wake comes one interval after now on the elapsed-realtime clock, which counts
        // deep sleep and wakes the device. With KeepAliveTest's interval of 180000 ms, a start at
        // elapsed 10000 first fires at 190000.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + interval, interval, wake);
        // START_STICKY has the system recreate the service after it is killed, calling
        // onStartCommand again with a null intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A plain Binder with no methods: a bound client gets a connection it can watch but
        // nothing it can call.
        return new Binder();
    }
}
