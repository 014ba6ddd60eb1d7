/*
 * Stores two values as strings in the config_info preferences. One is an AdMob timeout, parsed to
 * a long when read. The other is the level test group JSON that GroupConfigParser reads.
 */
package com.selvenor;

import android.content.Context;

public class ConfigStore {
    public static long getAdmobMaxTime(Context context) {
        String val = PrefsHelper.getString(context, "config_info",
                "time_out_admob_maxtime")    ;
        // A missing, empty or non-numeric value returns -1.
        if(val != null && val.length() > 0) {
            try {
                return Long.parseLong(val);
            } catch (Exception e) {
                return -1;
            }
        }

        return -1;

    }

    public static void setAdmobMaxTime(Context context, String maxTime) {
        PrefsHelper.putString(context, "config_info",
                "time_out_admob_maxtime", maxTime);
    }

    public static String getLevelTestGroupInfo(Context context) {
        String value =  PrefsHelper.getString(context, "config_info",
                "leveltest_groupinfo");
        // Null is turned into an empty result here, so callers never receive null.
        if(value == null || value.length() <= 0) {
            return "";
        }

        return value;

    }

    public static void setLevelTestGroupInfo(Context context, String val) {
        PrefsHelper.putString(context, "config_info",
                "leveltest_groupinfo", val);
    }


}
