/*
 * Tests what the first AppsFlyer conversion result does. The stub reads conversion data from a
 * system property, so each test sets that JSON, runs FreeSdk.init, and checks the stored
 * caf_status, the analytics events and the attribution flags.
 */
package com.selvenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @After
    public void clearConversionData() {
        // The property is global to the JVM, so it is cleared after each test to keep a later init
        // from seeing it.
        System.clearProperty("appsflyer.conversion");
    }

    private void firstStart(String conversionData) {
        System.setProperty("appsflyer.conversion", conversionData);
        FreeSdk.getInstance().init(application, new ConfigAdsKey("afKey", null), false);
    }

    /**
     * Reads the events back from the log lines that the FirebaseAnalytics stub writes;
     * FlagSetterTest reuses it.
     */
    static List<String> analyticsEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.add(item.msg);
        }
        return events;
    }

    private String cafStatus() {
        return PrefsHelper.getString(application, "caf", "caf_status");
    }

    @Test
    public void organicFirstLaunch() {
        // With no conversion property set, the stub reports a failure, which is expected to leave
        // the app unattributed.
        FreeSdk.getInstance().init(application, new ConfigAdsKey("afKey", null), false);
        assertFalse(AppsFlyerHelper.isAttributed());

        // bu is set true beforehand, so the assertion below shows that the organic result wrote
        // false, not that it was false already.
        NativeUtils.setBu(true);
        // An organic first launch is expected to store "0", log only fsk_en_k, and leave both
        // flags false.
        firstStart("{\"is_first_launch\":\"true\",\"af_status\":\"Organic\"}");
        assertEquals("0", cafStatus());
        assertEquals(List.of("fsk_en_k"), analyticsEvents());
        assertFalse(NativeUtils.bu);
        assertFalse(AppsFlyerHelper.isAttributed());
    }

    @Test
    public void nonOrganicFirstLaunch() {
        firstStart("{\"is_first_launch\":\"true\",\"af_status\":\"Non-organic\"}");
        assertEquals("1", cafStatus());
        assertEquals(List.of("fsk_en_j"), analyticsEvents());
        assertTrue(NativeUtils.bu);
        assertTrue(AppsFlyerHelper.isAttributed());
    }

    @Test
    public void laterLaunchStoresNothing() {
        // A launch that is not the first is expected to leave caf_status unset and log no event,
        // even when it is non-organic.
        firstStart("{\"is_first_launch\":\"false\",\"af_status\":\"Non-organic\"}");
        assertNull(cafStatus());
        assertTrue(analyticsEvents().isEmpty());
    }
}
