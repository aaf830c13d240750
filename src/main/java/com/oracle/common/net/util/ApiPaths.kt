/*
 * Collects the relative URL paths of the API endpoints as compile-time string constants, grouped
 * by service. The groups cover the old and new Majel and DV prefixes, the identity service
 * configuration and OAuth2 endpoints, and routes for users, platform data and metadata, smart
 * feed, reminders, comments, leaderboard, data watch and admin. Segments in braces, such as
 * {userID}, are placeholders that callers must fill in.
 */
package com.oracle.common.net.util

object ApiPaths {
    // OLD and NEW ORACLE DV
    const val OLD_MAJEL_ENDPOINT = "bimajel"
    /**
     * These two values equal the prefixes MajelUrlInterceptor switches between.
     */
    const val NEW_MAJEL_ENDPOINT = "public/majel"
    const val DV_PATH = "dv/ui" // OLD
    const val DV_NEW_PATH = "ui/dv" // NEW
    /**
     * AcceptLanguageInterceptor matches this, METADATA_PATH and DATA_PATH by substring to decide
     * whether to add the locale header.
     */
    const val SEARCH_PATH = "api/v1/platform/search"
    /**
     * Unlike the others, this path starts with a slash; resolved against a base URL, that makes it
     * host-relative and drops any path in the base.
     */
    const val USER_DATA_NEW_ENDPOINT = "/api/v2/platform/sessioninfo"

    // IDCS
    const val IDCS_CONFIG_PATH = ".well-known/idcs-configuration"
    const val AUTHORIZATION_ENDPOINT_PATH = "oauth2/v1/authorize"
    const val TOKEN_ENDPOINT_PATH = "oauth2/v1/token"
    const val USER_ICDS_LOGOUT_PATH = "oauth2/v1/userlogout"

    //MAJEL
    // USER
    const val USERS_PATH = "api/v1/users"
    const val USER_PATH = "api/v1/users/{userID}"
    const val USER_PICTURE_PATH = "api/v1/users/{userID}/picture"
    const val USER_CIRCLE_PATH = "api/v1/users/{userID}/circle"
    const val UPDATE_PUSH_NOTIFICATION_PATH = "api/v1/users/{userID}/device"

    // DATA
    const val DATA_PATH = "api/v2/platform/data"
    const val METADATA_PATH = "api/v1/platform/metadata"

    // SmartFeed
    const val USER_SF_PATH = "api/v1/smartfeed/{userID}"
    const val USER_SF_MY_FEED = "api/v2/smartfeed/{userID}/myfeed"
    const val USER_SF_SHARED_FEED = "api/v2/smartfeed/{userID}/shared"
    const val USER_GROUP_PATH = "api/v1/smartfeed/{userID}/group"
    /**
     * Same string as USER_SF_PATH; the two names reach the same route.
     */
    const val SHARE_TO_CIRCLE_PATH = "api/v1/smartfeed/{userID}"
    const val SF_ENTRY_PATH = "api/v1/smartfeed/{userID}/group/{groupID}/entry/{entryID}"
    const val DATA_RESOURCE_PATH = "api/v1/smartfeed/{userID}/group/{groupID}/entry/{entryID}/data"
    const val PRIVATE_COMMENT_PATH = "api/v1/smartfeed/{userID}/group/{groupID}/entry/{entryID}/comment"
    /**
     * Ends with a slash, as ADMIN_SF does, so anything appended follows directly after it.
     */
    const val PUBLIC_COMMENT_PATH = "api/v1/smartfeed/{userID}/comment/"
    const val DATA_WATCH_STATUS = "api/v1/smartfeed/{userID}/datawatch"

    // Reminder
    const val REMINDER_PATH = "api/v1/smartfeed/{userID}/group/{groupID}/entry/{entryID}/reminder"
    const val REMINDERS_PATH = "api/v1/smartfeed/{userID}/group/{groupID}/entry/{entryID}/reminders"

    // SEARCH COMMENT
    const val FIND_COMMENT_PATH = "api/v1/smartfeed/{userID}/findComment"

    // Leaderboard
    const val LEADERBOARD_PATH = "api/v1/smartfeed/{userID}/leaderboard"

    // DATAWATCH
    const val DATA_WATCH_MANAGEMENT = "api/v1/admin/datawatch"

    // Admin SF
    const val ADMIN_SF = "api/v1/smartfeed/{userID}/recommended-cards/"
    const val ADMIN_SF_DELETE = "api/v1/smartfeed/{userID}/recommended-cards/{entryID}"

    const val MAJEL_ADMIN_PATH = "api/v1/admin"
}
