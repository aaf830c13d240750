/*
 * Shared constants: an intent action and extra name, the request code for Nearby error resolution,
 * and a 180-second lifetime in two units.
 */
package com.oracle.singularity.nearby;

public class Constants {

    public static final String ACTION_MESSAGE_RECEIVED = "com.oracle.astralplane.recieved.message";
    public static final String EXTRA_MESSAGE_RECEIVED = "message_received";

    public static final String ACTION_SHARE_STRING = "com.oracle.astralplane.sharestring";

    /**
     * Matched in onActivityResult to recognise the Nearby permission resolution result.
     */
    public static final int REQUEST_RESOLVE_ERROR = 1001;

    public static final int TTL_IN_SECONDS = 3 * 60; // 3 minutes in seconds

    public static final int TTL_IN_MILLISECONDS = 3 * 60 * 1000; // 3 minutes in ms

}
