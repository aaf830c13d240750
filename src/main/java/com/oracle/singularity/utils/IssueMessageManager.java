package com.oracle.singularity.utils;

import com.oracle.singularity.R;

public class IssueMessageManager {

    private static String NO_CONNECTION = "Unable to resolve host";
    private static String NO_CONNECTION_2 = "Failed to connect to";
    private static String TIMEOUT = "connect timed out";
    private static String TIMEOUT_2 = "timeout";
    private static String UNKNOWN_ISSUE = "Software caused connection abort";

    /**
     * Checks for all possible connection exception
     * Serves the propose of handling all cases of exception to possible scenaries
     * @param message
     * @return      returns a simplified string identification for the exception found
     */
    public static String getIssue(String message){
        if(message == null){
            return "ACTION_SERVER_ISSUE";
        }
        // Offline is tested before timeout, so a message matching both maps to ACTION_OFFLINE.
        // Matching is case-sensitive substring search.
        if(message.contains(NO_CONNECTION) || message.contains(NO_CONNECTION_2)){
            return "ACTION_OFFLINE";
        }
        // The bare "timeout" pattern catches any message containing that word, not only "connect
        // timed out".
        if(message.contains(TIMEOUT) || message.contains(TIMEOUT_2)){
            return "ACTION_TIMEOUT";
        }
        return "ACTION_SERVER_ISSUE";
    }

    /**
     * Checks for all possible connection exception
     * Serves the propose of displaying appropriate message to user
     * @param message   message to be validated
     * @return          returns resource id of the appropriate message found
     */
    public static int getIssueMessage(String message){
        // Same patterns and order as getIssue; change both together so the action and the shown
        // text agree.
        if(message == null){
            return R.string.server_error;
        }
        if(message.contains(NO_CONNECTION) || message.contains(NO_CONNECTION_2)){
           return R.string.session_offline;
        }
        if(message.contains(TIMEOUT) || message.contains(TIMEOUT_2)){
            return R.string.session_timeout;
        }
        return R.string.server_error;
    }

}
