/*
 * Each method turns a boolean into one of two EventConfigKeys event names and logs it through
 * AnalyticsLogger: the ON name for true and the OFF name for false. The prefixed variants add
 * SUFFIX_A or SUFFIX_B to the base name. setFlagD instead logs an item event that carries the
 * device model.
 */
package com.selvenor;

import android.content.Context;

public class FlagSetter {
    /**
     * Uses the FLAG_B names with SUFFIX_A added, so it logs a suffixed form of what setFlagB logs.
     */
    public static void setPrefixedFlagA(Context context, boolean flag) {
        AnalyticsLogger.logEvent(context, flag ? EventConfigKeys.FLAG_B_ON + EventConfigKeys.SUFFIX_A : EventConfigKeys.FLAG_B_OFF + EventConfigKeys.SUFFIX_A);
    }

    public static void setFlagB(Context context, boolean flag) {
        AnalyticsLogger.logEvent(context, flag ? EventConfigKeys.FLAG_B_ON : EventConfigKeys.FLAG_B_OFF);
    }

    /**
     * Uses the same FLAG_B names as setFlagB with SUFFIX_B added, which keeps these events
     * separate from the SUFFIX_A ones.
     */
    public static void setPrefixedFlagB(Context context, boolean flag) {
        AnalyticsLogger.logEvent(context, flag ? EventConfigKeys.FLAG_B_ON + EventConfigKeys.SUFFIX_B : EventConfigKeys.FLAG_B_OFF + EventConfigKeys.SUFFIX_B);
    }

    public static void setFlagC(Context context, boolean flag) {
        AnalyticsLogger.logEvent(context, flag ? EventConfigKeys.FLAG_C_ON : EventConfigKeys.FLAG_C_OFF);
    }

    public static void setFlagD(Context context, boolean flag) {
        // The only setter that logs an item event. It attaches DeviceUtils.getDeviceModel() to the
        // chosen name.
        AnalyticsLogger.logItemEvent(context, flag ? EventConfigKeys.FLAG_D_ON : EventConfigKeys.FLAG_D_OFF, DeviceUtils.getDeviceModel());
    }

    public static void setFlagE(Context context, boolean flag) {
        AnalyticsLogger.logEvent(context, flag ? EventConfigKeys.FLAG_E_ON : EventConfigKeys.FLAG_E_OFF);
    }

    /**
     * Uses the FLAG_F names with SUFFIX_A. setPrefixedFlagD pairs the same names with SUFFIX_B.
     */
    public static void setPrefixedFlagC(Context context, boolean flag) {
        AnalyticsLogger.logEvent(context, flag ? EventConfigKeys.FLAG_F_ON + EventConfigKeys.SUFFIX_A : EventConfigKeys.FLAG_F_OFF + EventConfigKeys.SUFFIX_A);
    }

    public static void setFlagF(Context context, boolean flag) {
        AnalyticsLogger.logEvent(context, flag ? EventConfigKeys.FLAG_F_ON : EventConfigKeys.FLAG_F_OFF);
    }

    public static void setPrefixedFlagD(Context context, boolean flag) {
        AnalyticsLogger.logEvent(context, flag ? EventConfigKeys.FLAG_F_ON + EventConfigKeys.SUFFIX_B : EventConfigKeys.FLAG_F_OFF + EventConfigKeys.SUFFIX_B);
    }

    public static void setFlagG(Context context, boolean flag) {
        AnalyticsLogger.logEvent(context, flag ? EventConfigKeys.FLAG_G_ON : EventConfigKeys.FLAG_G_OFF);
    }

    public static void setFlagH(Context context, boolean flag) {
        AnalyticsLogger.logEvent(context, flag ? EventConfigKeys.FLAG_H_ON : EventConfigKeys.FLAG_H_OFF);
    }

    public static void setFlagI(Context context, boolean flag) {
        AnalyticsLogger.logEvent(context, flag ? EventConfigKeys.FLAG_I_ON : EventConfigKeys.FLAG_I_OFF);
    }

    public static void setFlagJ(Context context, boolean flag) {
        AnalyticsLogger.logEvent(context, flag ? EventConfigKeys.FLAG_J_ON : EventConfigKeys.FLAG_J_OFF);
    }
}
