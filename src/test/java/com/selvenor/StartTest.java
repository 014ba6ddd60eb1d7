/*
 * Each test reads the FskLog lines that one init writes. Logging is on for every test, the log is
 * cleared before each init so only that init's lines are seen, and the remote config property is
 * removed after each test.
 */
package com.selvenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * MoPub and remote config, as FreeSdk.init starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void logOn() {
        FskLog.setEnabled(true);
    }

    @After
    public void logOffAndClearConfig() {
        FskLog.setEnabled(false);
        System.clearProperty("firebase.remoteconfig");
    }

    private List<String> startWith(String mopubKey) {
        // ShadowLog keeps lines from earlier inits in the same test, so it is cleared to read only
        // this init's messages.
        ShadowLog.clear();
        FreeSdk.getInstance().init(RuntimeEnvironment.getApplication(), new ConfigAdsKey("afKey", mopubKey), true);
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(FskLog.TAG)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void mopubStartsOnlyWithAKeyLongerThanThree() {
        // A four-character key is expected to start MoPub and be logged under the MoPub tag; three
        // characters or null are not.
        assertTrue(startWith("abcd").contains("mopub initializeSdk : finished"));
        assertEquals("initializeSdk abcd", ShadowLog.getLogsForTag("MoPub").get(0).msg);
        assertFalse(startWith("abc").contains("mopub initializeSdk : finished"));
        assertFalse(startWith(null).contains("mopub initializeSdk : finished"));
    }

    @Test
    public void remoteConfigGivesGenAndCarConfigs() {
        // The config holds cm and car; the test expects cm's value logged on its own line and car
        // logged as "car|1|".
        System.setProperty("firebase.remoteconfig", "{\"cm\":\"cm-value\",\"car\":\"1\"}");
        List<String> messages = startWith(null);
        assertTrue(messages.contains("firebase remote config fetch complete:true"));
        assertTrue(messages.contains("cm-value"));
        assertTrue(messages.contains("car|1|"));

        System.setProperty("firebase.remoteconfig", "{\"cm\":\"cm-value\"}");
        messages = startWith(null);
        // Without cm, the logged value is expected to be the empty string, which is what the
        // stub's getString gives for a missing key.
        assertTrue(messages.contains(""));
        assertFalse(messages.contains("car|1|"));
    }

    @Test
    public void failedFetchLogsNoCarConfig() {
        // No property is set, so the stub's fetch fails; the test expects fetch complete:false and
        // neither the car line nor an empty cm line.
        List<String> messages = startWith(null);
        assertTrue(messages.contains("firebase remote config fetch complete:false"));
        assertFalse(messages.contains("car|1|"));
        assertFalse(messages.contains(""));
    }
}
