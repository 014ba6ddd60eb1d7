/*
 * Robolectric tests of app metadata, icon lookup, permission checks, stopping a service by class
 * name, and the on/off switch of the library's log. Each test edits the test application's shadow
 * package manager in place instead of installing real packages.
 */
package com.selvenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * AppMetaUtils, AppUtils and FskLog.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    /**
     * A do-nothing service, so stopServiceByName has a really started service to find by its class
     * name.
     */
    public static class SomeService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's package manager; the package info it holds can be edited in
     * place.
     */
    private final ShadowPackageManager packageManager = shadowOf(application.getPackageManager());

    @After
    public void logOff() {
        // FskLog's switch is static and outlives a test, so it is turned off after each one.
        FskLog.setEnabled(false);
    }

    @Test
    public void metaDataStringOrEmpty() {
        Bundle metaData = new Bundle();
        metaData.putString("APP_ID", "app-42");
        // Metadata is set on the app's own ApplicationInfo; the test expects a missing key to give
        // "" rather than null.
        packageManager.getInternalMutablePackageInfo(application.getPackageName()).applicationInfo.metaData = metaData;

        assertEquals("app-42", AppMetaUtils.getMetaData(application, "APP_ID"));
        assertEquals("", AppMetaUtils.getMetaData(application, "CHANNEL"));
    }

    @Test
    public void iconOnlyOfAnInstalledPackage() {
        // A bare PackageInfo with an ApplicationInfo is enough for the shadow to count the package
        // as installed; the missing package is expected to give null, not throw.
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = "com.example.other";
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = "com.example.other";
        packageManager.installPackage(packageInfo);

        assertNotNull(AppMetaUtils.getAppIcon(application, "com.example.other"));
        assertNull(AppMetaUtils.getAppIcon(application, "com.example.missing"));
    }

    @Test
    public void permissionOnlyWhenGranted() {
        PackageInfo own = packageManager.getInternalMutablePackageInfo(application.getPackageName());
        // Only CAMERA is requested and marked granted, so RECORD_AUDIO, never requested, and the
        // empty name are both expected to read as not granted.
        own.requestedPermissions = new String[] {android.Manifest.permission.CAMERA};
        own.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};

        assertTrue(AppUtils.hasPermission(application, android.Manifest.permission.CAMERA));
        assertFalse(AppUtils.hasPermission(application, android.Manifest.permission.RECORD_AUDIO));
        assertFalse(AppUtils.hasPermission(application, ""));
    }

    @Test
    public void serviceStoppedByClassName() {
        // Started first so that a running service exists; a class name with no such service is
        // expected to give false.
        application.startService(new Intent(application, SomeService.class));

        assertTrue(AppUtils.stopServiceByName(application, SomeService.class.getName()));
        assertFalse(AppUtils.stopServiceByName(application, "com.selvenor.NoSuchService"));
    }

    @Test
    public void logIsSilentUntilEnabled() {
        // Logging starts off, so nothing reaches the FskLog.TAG log until setEnabled(true).
        FskLog.debug("quiet");
        assertTrue(ShadowLog.getLogsForTag(FskLog.TAG).isEmpty());

        FskLog.setEnabled(true);
        FskLog.debug("heard");
        // The two-argument warn uses its first argument as the log tag, written at WARN level.
        FskLog.warn("Ads", "slow");
        assertEquals("heard", ShadowLog.getLogsForTag(FskLog.TAG).get(0).msg);
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("Ads").get(0).type);
    }
}
