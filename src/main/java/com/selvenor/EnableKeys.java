package com.selvenor;

/**
 * Event names passed to AnalyticsLogger.logEvent. AppsFlyerHelper logs J for non-organic and K
 * for organic first launches.
 */
public class EnableKeys {

    public static String enableKeyI = "fsk_en_i";
    public static String enableKeyG = "fsk_en_g";
    public static String enableKeyH = "fsk_en_h";

    public static String enableKeyC = "fsk_en_c";
    public static String enableKeyA = "fsk_en_a";
    public static String enableKeyB = "fsk_en_b";
    public static String enableKeyF = "fsk_en_f";
    public static String enableKeyD = "fsk_en_d";
    public static String enableKeyE = "fsk_en_e";

    public static String enableKeyJ = "fsk_en_j";
    public static String enableKeyK = "fsk_en_k";
}
