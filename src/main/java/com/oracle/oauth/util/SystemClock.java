package com.oracle.oauth.util;

/**
 * The wall clock the sign-in module reads token times from; a single shared instance.
 */
public class SystemClock {

    public static final SystemClock INSTANCE = new SystemClock();

    protected SystemClock() {
    }

    /**
     * Milliseconds since the epoch.
     */
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
