/*
 * Stand-in for the MoPub ads SDK's log levels; see MoPub.
 */
package com.mopub.common.logging;

public class MoPubLog {

    public enum LogLevel {
        /**
         * Only INFO exists here; MoPub's LogLevel also has DEBUG and NONE.
         */
        INFO
    }
}
