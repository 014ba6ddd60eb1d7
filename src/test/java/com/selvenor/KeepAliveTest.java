/*
 * Tests KeepAliveManager with KeepliveAbsWorkService under Robolectric. Binding is expected to
 * start and bind the work service, and a dropped connection to start and bind it again. A started
 * work service is expected to go foreground with the expected notification channel, return a
 * binder, and arm a repeating alarm that targets itself.
 */
package com.selvenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {
    /**
     * An empty subclass makes the abstract base startable, and it is the class the manager is told
     * to restart.
     */
    public static class WorkService extends KeepliveAbsWorkService {
    }

    private final Application application = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApplication = shadowOf(application);

    /**
     * Takes the next started-service intent from the shadow's queue, so each call expects one more
     * start since the last, and checks the total number of bound connections.
     */
    private void assertStartedAndBound(int bindings) {
        assertEquals(WorkService.class.getName(), shadowApplication.getNextStartedService().getComponent().getClassName());
        assertEquals(bindings, shadowApplication.getBoundServiceConnections().size());
    }

    @Test
    public void droppedServiceIsStartedAndBoundAgain() {
        // The connection list is static and would keep connections from earlier tests, so it is
        // emptied first.
        KeepAliveManager.serviceConnections.clear();
        KeepAliveManager.init(application, WorkService.class, 60000);
        KeepAliveManager.bindKeepAlive(WorkService.class);
        assertStartedAndBound(1);

        List<ServiceConnection> connections = shadowApplication.getBoundServiceConnections();
        // Simulates the system dropping the service: the manager is expected to start it again and
        // add a second binding, 2 in all.
        connections.get(0).onServiceDisconnected(new ComponentName(application, WorkService.class));
        assertStartedAndBound(2);
    }

    @Test
    public void workServiceStaysInTheForegroundAndWakesAgain() {
        KeepAliveManager.init(application, WorkService.class, 60000);
        // Create and then startCommand run onStartCommand once, which sets the foreground
        // notification and the alarm.
        WorkService service = Robolectric.buildService(WorkService.class).create().startCommand(0, 1).get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("com.primedu.cn", notification.getChannelId());
        assertNotNull(service.onBind(null));

        AlarmManager alarmManager = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        // init was given 60000, yet the test expects getIntervalMs to give an alarm interval of
        // 180000 ms.
        assertEquals(180000, alarm.getIntervalMs());
        // The alarm's PendingIntent is expected to name the registered work service class, so each
        // wake starts it again.
        assertEquals(WorkService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
