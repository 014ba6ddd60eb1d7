/*
 * Tests the activity tracking that FreeSdk.init sets up, read through ActivityStack2: which
 * activity counts as the top one, and how exitApp finishes every activity and ends the process.
 * Before each test the shared static stack is emptied and init runs again, so no activity from an
 * earlier test remains.
 */
package com.selvenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class FreeSdkTest {
    public static class OlderActivity extends Activity {
    }

    public static class NewerActivity extends Activity {
    }

    private final ActivityStack2 activityStack = new ActivityStack2();

    @Before
    public void startSdk() {
        ActivityHolder.activityStack.clear();
        Application application = RuntimeEnvironment.getApplication();
        FreeSdk.getInstance().init(application, new ConfigAdsKey("afKey", "mopubKey"), true);
    }

    @Test
    public void topActivityIsTheNewestLiveOne() {
        // With no activity yet, the top name is expected to be "" and the top activity null.
        assertEquals("", activityStack.getTopActivityName());
        assertNull(activityStack.getTopActivity());

        // Creating an activity is enough for onActivityCreated to push it; these activities are
        // never started or resumed.
        Activity older = Robolectric.buildActivity(OlderActivity.class).create().get();
        ActivityController<NewerActivity> newer = Robolectric.buildActivity(NewerActivity.class).create();
        assertEquals("NewerActivity", activityStack.getTopActivityName());
        assertSame(newer.get(), activityStack.getTopActivity());

        // Destroying the newer activity removes it from the stack, which makes the older one the
        // top again.
        newer.destroy();
        assertEquals("OlderActivity", activityStack.getTopActivityName());
        assertSame(older, activityStack.getTopActivity());
    }

    @Test
    public void exitAppFinishesEveryActivityAndEnds() {
        Activity older = Robolectric.buildActivity(OlderActivity.class).create().get();
        Activity newer = Robolectric.buildActivity(NewerActivity.class).create().get();
        // A security manager that vetoes System.exit turns the exit into a SecurityException, so
        // the test can go on and check the status, 0.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Left empty so every other permission check passes, including setting the previous
            // manager back.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activityStack.exitApp();
            fail("the process was not ended");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored in finally, so a failed assertion does not leave exit blocked for later
            // tests.
            System.setSecurityManager(previous);
        }
        // Because the exit throws, these hold only if exitApp finished the activities and emptied
        // the stack before calling it.
        assertTrue(older.isFinishing());
        assertTrue(newer.isFinishing());
        assertTrue(ActivityHolder.activityStack.isEmpty());
    }
}
