/*
 * Checks that FlagSetter logs the on or off event name from EventConfigKeys for the state it is
 * given, with a suffix for the prefixed setter and the device model as the item for flag D.
 */
package com.selvenor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlagSetterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void setterSendsTheEventOfItsState() {
        FlagSetter.setFlagB(context, true);
        FlagSetter.setFlagB(context, false);
        // Events are compared in call order, as the stub logs them; the prefixed call is the one
        // that ends in _b.
        FlagSetter.setPrefixedFlagB(context, true);
        assertEquals(List.of("fsk_flag_b_on", "fsk_flag_b_off", "fsk_flag_b_on_b"), AttributionTest.analyticsEvents());
    }

    @Test
    public void flagDSendsTheDeviceModel() {
        FlagSetter.setFlagD(context, false);
        // The FirebaseAnalytics stub logs the name, a space and the Bundle's toString, which is
        // where the item=model text comes from.
        assertEquals(List.of("fsk_flag_d_off Bundle[{item=" + Build.MODEL + "}]"), AttributionTest.analyticsEvents());
    }
}
