/*
 * Plain string constants: one on/off pair for each flag letter B to J, plus two suffixes.
 */
package com.selvenor;

/**
 * Event names passed to AnalyticsLogger by FlagSetter. A prefixed setter appends SUFFIX_A or
 * SUFFIX_B to an ON/OFF name.
 */
public class EventConfigKeys {

    /**
     * These fields are public and not final, so any code can reassign an event name at run time,
     * and every later event then uses the new value.
     */
    public static String FLAG_B_ON = "fsk_flag_b_on";
    public static String FLAG_B_OFF = "fsk_flag_b_off";
    public static String FLAG_C_ON = "fsk_flag_c_on";
    public static String FLAG_C_OFF = "fsk_flag_c_off";
    public static String FLAG_D_ON = "fsk_flag_d_on";
    public static String FLAG_D_OFF = "fsk_flag_d_off";
    public static String FLAG_E_ON = "fsk_flag_e_on";
    public static String FLAG_E_OFF = "fsk_flag_e_off";
    public static String FLAG_F_ON = "fsk_flag_f_on";
    public static String FLAG_F_OFF = "fsk_flag_f_off";
    public static String FLAG_G_ON = "fsk_flag_g_on";
    public static String FLAG_G_OFF = "fsk_flag_g_off";
    public static String FLAG_H_ON = "fsk_flag_h_on";
    public static String FLAG_H_OFF = "fsk_flag_h_off";
    public static String FLAG_I_ON = "fsk_flag_i_on";
    public static String FLAG_I_OFF = "fsk_flag_i_off";
    public static String FLAG_J_ON = "fsk_flag_j_on";
    public static String FLAG_J_OFF = "fsk_flag_j_off";

    /**
     * Appended to a whole name, e.g. FLAG_B_ON + SUFFIX_B gives "fsk_flag_b_on_b", the event
     * FlagSetterTest expects from setPrefixedFlagB(context, true).
     */
    public static String SUFFIX_A = "_a";
    public static String SUFFIX_B = "_b";
}
