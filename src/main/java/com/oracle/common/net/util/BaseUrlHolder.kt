package com.oracle.common.net.util

import com.oracle.common.models.net.majel.LeaderboardData
import okhttp3.HttpUrl

/**
 * Holds the base URL values used to build network request URLs
 */

class BaseUrlHolder(
	var baseURL: String,
	var idcsURL: String?,
	var isNewAPI:Boolean = true
) {

	//region IDCS URLs

	fun getAuthorizationEndPointURL(): String {
		// idcsURL must hold a well-formed http or https URL before this runs. HttpUrl.parse
		// returns null for anything else, and newBuilder on that result throws. Every method built
		// on idcsURL shares this precondition.
		val builder = HttpUrl.parse(idcsURL)
				.newBuilder()
				.addPathSegments("oauth2/v1/authorize")

		return builder.toString()
	}

	/**
	 * Uses the same base and precondition as the authorize endpoint, and only the last path
	 * segment differs.
	 */
	fun getTokenEndPointURL(): String {
		val builder = HttpUrl.parse(idcsURL)
				.newBuilder()
				.addPathSegments("oauth2/v1/token")

		return builder.toString()
	}

	//endregion

	/**
	 * Get the session info URL
     */
	fun getUserDataNewEndPointURL(): String {
		val path = if (isNewAPI) "public/majel" else "bimajel"
		// baseURL must be a well-formed http or https URL, or parse yields null and newBuilder
		// throws. Each getter parses the current value again, so changing baseURL or isNewAPI
		// affects only later calls and never strings already returned.
		val builder = HttpUrl.parse(baseURL)
				.newBuilder()
				.addPathSegments(path)
				.addPathSegments("api/v2/platform/sessioninfo")

		return builder.toString()
	}

	fun getSearchURL(): String {
		val path = if (isNewAPI) "public/majel" else "bimajel"
		val builder = HttpUrl.parse(baseURL)
				.newBuilder()
				.addPathSegments(path)
				.addPathSegments("api/v1/platform/search")

		return builder.toString()
	}

	/**
	 * Generates the platform metadata url.
	 *
	 * @return a valid platform metadata url
	 */
	fun getMetadataURL(): String {
		val path = if (isNewAPI) "public/majel" else "bimajel"
		val builder = HttpUrl.parse(baseURL)
				.newBuilder()
				.addPathSegments(path)
				.addPathSegments("api/v1/platform/metadata")

		return builder.toString()
	}

	/**
	 * Platform data URL
     */
	fun getDataURL(): String {
		val path = if (isNewAPI) "public/majel" else "bimajel"
			val builder = HttpUrl.parse(baseURL)
				.newBuilder()
				.addPathSegments(path)
				.addPathSegments("api/v2/platform/data")

		return builder.toString()
	}

	/**
	 * @param isNewAPI specifies whether to use the new api or legacy
	 * @return starting point of the bimajel path
	 */
	fun getMajelURL(isNewAPI:Boolean): String {
		// The parameter shadows the isNewAPI property, so the property is ignored here and the
		// caller picks the prefix.
		val path: String = if (isNewAPI) { "public/majel" } else { "bimajel" }

		val builder = HttpUrl.parse(baseURL)
			.newBuilder()
			.addPathSegments(path)

		return builder.toString()
	}

	/**
	 * Admin Endpoints
     */

	fun getUserAdminURL(): String {
		val path = if (isNewAPI) "public/majel" else "bimajel"
		val builder = HttpUrl.parse(baseURL)
				.newBuilder()
				.addPathSegments(path)
				.addPathSegments("api/v1/admin")

		return builder.toString()
	}

	/**
	 * @param userId the smartfeed userid
	 * @param groupName the group name
	 */
	fun getUserGroupURL(userId: String, groupName: String): String {
		// Ids are spliced into the path before encoding. A '/' or '\' inside userId splits it into
		// extra segments, and an id of "." or ".." is dropped or removes a segment. Other
		// characters are percent-encoded within their segment. The same holds for every id
		// substituted below.
		val path = "api/v1/smartfeed/{userID}/group".replace("{userID}", userId)
		val builder = HttpUrl.parse(baseURL)
				.newBuilder()
		// Adding the query before the path segments does not change the result, because HttpUrl
		// always renders the path first and then the query.
		builder.addQueryParameter(QUERY_GROUP_NAME, groupName)
		builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel")
				.addPathSegments(path)

		return builder.toString()
	}

	/**
	 * Get the leaderboard data from smartfeed
	 */
	fun getLeaderboardURL(userId: String): String {
		val path = "api/v1/smartfeed/{userID}/leaderboard".replace("{userID}", userId)
		val builder = HttpUrl.parse(baseURL)
				.newBuilder()

		builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel")
				.addPathSegments(path)

		return builder.toString()
	}

	/**
	 * Get the leaderboard data from smartfeed by a specified range
	 */
	fun getLeaderboardByInvervalURL(userId: String, interval: LeaderboardData.Interval): String {
		val path = "api/v1/smartfeed/{userID}/leaderboard".replace("{userID}", userId)
		val builder = HttpUrl.parse(baseURL)
				.newBuilder()

		builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel")
				.addPathSegments(path)
				.addQueryParameter("interval", interval.toString())
		return builder.toString()
	}

	/**
	 * @param userId the smartfeed user's id
	 */
	fun getDefaultSmartFeedURL(userId: String): String {
		// The trailing slash is kept, so the URL ends in "/recommended-cards/".
		val path = "api/v1/smartfeed/{userID}/recommended-cards/".replace("{userID}", userId)
		val builder = HttpUrl.parse(baseURL)
				.newBuilder()
				.addPathSegments(if (isNewAPI) "public/majel" else "bimajel")
				.addPathSegments(path)

		return builder.toString()
	}

	fun getDefaultSmartFeedDeleteURL(userId: String, entryId: String): String {
		val path = "api/v1/smartfeed/{userID}/recommended-cards/{entryID}".replace("{userID}", userId).replace("{entryID}", entryId)

		val builder = HttpUrl.parse(baseURL).newBuilder()
		builder.addPathSegments(if (isNewAPI) "public/majel"
		else "bimajel").addPathSegments(path)

		return builder.toString()
	}

	/**
	 * @param userId the smartfeed user's id
	 */
	fun getUserSmartFeedURL(userId: String): String {
        val path: String = "api/v1/smartfeed/{userID}".replace("{userID}", userId)

		val builder = HttpUrl.parse(baseURL)
				.newBuilder()
				.addPathSegments(if (isNewAPI) "public/majel" else "bimajel")
				.addPathSegments(path)

		return builder.toString()
	}

	/**
	 * @param userId the smartfeed user's id
	 */
	fun getUserSmartFeedMyFeedURL(userId: String): String {
        val path: String = "api/v2/smartfeed/{userID}/myfeed".replace("{userID}", userId)

		val builder = HttpUrl.parse(baseURL)
				.newBuilder()
				.addPathSegments(if (isNewAPI) "public/majel" else "bimajel")
				.addPathSegments(path)

		return builder.toString()
	}

	fun getUserSmartFeedSharedURL(userId: String): String {
		val path: String = "api/v2/smartfeed/{userID}/shared".replace("{userID}", userId)

		val builder = HttpUrl.parse(baseURL)
			.newBuilder()
			.addPathSegments(if (isNewAPI) "public/majel" else "bimajel")
			.addPathSegments(path)

		return builder.toString()
	}

	/**
	 * @param userId the smartfeed user's id
	 * @param sharedUsersIds the ids of the users to share with
	 */
	fun getCreateSharedSmartFeedURL(userId: String, vararg sharedUsersIds: String): String {
        val path: String = "api/v1/smartfeed/{userID}".replace("{userID}", userId)
		val builder = HttpUrl.parse(baseURL).newBuilder()
		// addEncodedQueryParameter keeps existing percent escapes, so each id must already be
		// encoded. Each id adds its own pair: "a" and "b" give ?shareUserIds=a&shareUserIds=b, and
		// no ids give no query at all.
		sharedUsersIds.forEach {
            builder.addEncodedQueryParameter(QUERY_SHARE_USER_IDS, it)
        }
		builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel").addPathSegments(path)

		return builder.toString()
    }

	/**
	 * @param userId the smartfeed user's id
	 */
	fun getShareToCircleURL(userId: String): String {
        val path = "api/v1/smartfeed/{userID}".replace("{userID}", userId)
        val builder = HttpUrl.parse(baseURL)
                .newBuilder()
		builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel").addPathSegments(path)
				.addQueryParameter(QUERY_SHARE_TO_CIRCLE, "true")

        return builder.toString()
    }

	/**
	 * @param userId the smartfeed user's id
	 * @param groupId the smartfeed group's id
	 * @param entryId the smartfeed entry's id
	 */
	fun getRemindersURL(userId: String, groupId: String, entryId: String): String {
		val path = "api/v1/smartfeed/{userID}/group/{groupID}/entry/{entryID}/reminders"
				.replace("{userID}", userId)
				.replace("{groupID}", groupId)
				.replace("{entryID}", entryId)

		val builder = HttpUrl.parse(baseURL).newBuilder()
		builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel").addPathSegments(path)

		return builder.toString()
	}

	/**
	 * @param userId the smartfeed user's id
	 * @param groupId the smartfeed group's id
	 * @param entryId the smartfeed entry's id
	 */
	fun getReminderURL(userId: String, groupId: String, entryId: String): String {
		val path = "api/v1/smartfeed/{userID}/group/{groupID}/entry/{entryID}/reminder"
				.replace("{userID}", userId)
				.replace("{groupID}", groupId)
				.replace("{entryID}", entryId)

		val builder = HttpUrl.parse(baseURL).newBuilder()
		builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel").addPathSegments(path)

		return builder.toString()
	}

	/**
	 * @param userId the smartfeed user's id
	 * @param groupId the smartfeed group's id
	 * @param entryId the smartfeed entry's id
	 */
	fun getSFEntryURL(userId: String, groupId: String, entryId: String): String {
		val path = "api/v1/smartfeed/{userID}/group/{groupID}/entry/{entryID}"
				.replace("{userID}", userId)
				.replace("{groupID}", groupId)
				.replace("{entryID}", entryId)

		val builder = HttpUrl.parse(baseURL).newBuilder()
		builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel").addPathSegments(path)

		return builder.toString()
	}

	/**
	 * @param userId the smartfeed user's id
	 * @param groupId the smartfeed group's id
	 * @param entryId the smartfeed entry's id
	 */
	fun getPrivateCommentURL(userId: String, groupId: String, entryId: String): String {
		val path = "api/v1/smartfeed/{userID}/group/{groupID}/entry/{entryID}/comment".replace("{userID}", userId)
				.replace("{groupID}", groupId).replace("{entryID}", entryId)

		val builder = HttpUrl.parse(baseURL)
				.newBuilder()

		builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel")
				.addPathSegments(path)

		return builder.toString()
	}

	/**
	 * @param userId the smartfeed user's id
	 */
	fun getFindCommentURL(userId: String): String {
		val path = "api/v1/smartfeed/{userID}/findComment".replace("{userID}", userId)

		val builder = HttpUrl.parse(baseURL)
				.newBuilder()

		builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel")
				.addPathSegments(path)

		return builder.toString()
	}

	/**
	 * @param userId the smartfeed user's id
	 * @param comment the  public comment to publish
	 */
	fun getPublicCommentURL(userId: String, comment: String): String {
		val path = "api/v1/smartfeed/{userID}/comment/".replace("{userID}", userId)
		val builder = HttpUrl.parse(baseURL)
				.newBuilder()
		// The comment text is added as an already-encoded value, so the caller must percent-encode
		// it. A raw "%" followed by two hex digits is read as an escape, not as literal text.
		builder.addEncodedQueryParameter(QUERY_COMMENT_TEXT, comment)
		builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel")
				.addPathSegments(path)

		return builder.toString()
	}

	/**
	 * @param userId the smartfeed user's id
	 * @param groupId the group id
	 * @param entryId  the entry id
	 */
	fun getDataResourceURL(userId: String, groupId: String, entryId: String): String {
		val path = "api/v1/smartfeed/{userID}/group/{groupID}/entry/{entryID}/data"
				.replace("{userID}", userId)
				.replace("{groupID}", groupId)
				.replace("{entryID}", entryId)

		val builder = HttpUrl.parse(baseURL).newBuilder()
		builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel").addPathSegments(path)

		return builder.toString()
	}

	/**
	 * @return the users URL
	 */
	fun getUsersURL(): String {
		val path = "api/v1/users"

		val builder = HttpUrl.parse(baseURL)
				.newBuilder()

		builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel")
				.addPathSegments(path)

		return builder.toString()
	}

	/**
	 * @param userId the user's id
	 * @param deviceName the device name
	 * @param token the push notification token
	 */
	fun getUpdatePushNotificationURL(userId: String, deviceName: String, token: String): String {
		val path = "api/v1/users/{userID}/device".replace("{userID}", userId)
		val builder = HttpUrl.parse(baseURL)
				.newBuilder()

		with(builder) {
			addQueryParameter(QUERY_DEVICE_NAME, deviceName)
			addQueryParameter(QUERY_TOKEN, token)
			addPathSegments(if (isNewAPI) "public/majel" else "bimajel")
			addPathSegments(path)
		}

		return builder.toString()
	}

	/**
	 * @param userName the user name to look up
	 */
	fun getFindUserURL(userName: String): String {
		val path = "api/v1/users"

		val builder = HttpUrl.parse(baseURL)
				.newBuilder()
		builder.addQueryParameter(QUERY_USER_NAME, userName)
		val fullUrl = builder
				.addPathSegments(if (isNewAPI) "public/majel" else "bimajel")
				.addPathSegments(path)
				.toString()

		return fullUrl
	}

	/**
	 * @param userId the user's id
	 * @param userIds the users to add to the circle
	 * @return return the users circle url
	 */
	fun getUserCircleURL(userId: String, vararg userIds: String): String {
        val path: String = "api/v1/users/{userID}/circle".replace("{userID}", userId)
        val builder: HttpUrl.Builder = HttpUrl.parse(baseURL).newBuilder()
        // Each id adds a separate circleUserIds pair. For example, "a" and "b" give
        // ?circleUserIds=a&circleUserIds=b, and no ids leave the URL without a query.
        userIds.forEach {
            builder.addQueryParameter(QUERY_CIRCLE_USERS_ID, it)
        }
		builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel").addPathSegments(path)

		return builder.toString()
	}

	/**
	 * Remove users out of the users circle
	 * @param userId the user's id
	 * @param userIds the users to remove out of the circle
	 */
	fun getRemoveUserCircleURL(userId: String, vararg userIds: String): String {
        val path: String = "api/v1/users/{userID}/circle".replace("{userID}", userId)
        val builder: HttpUrl.Builder = HttpUrl.parse(baseURL).newBuilder()
        // This has the same path and repeated-key layout as getUserCircleURL. It differs only by
        // the unfriendIds key.
        userIds.forEach {
            builder.addQueryParameter(QUERY_REMOVE_CIRCLE_USERS_ID, it)
        }
		builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel").addPathSegments(path)

		return builder.toString()
	}

	/**
	 * @param userID the user's id
	 * @param nickname optional parameter for nickname
	 */
	fun getUserURL(userID: String, nickname: String? = null): String {
        val path: String = "api/v1/users/{userID}".replace("{userID}", userID)
        val builder: HttpUrl.Builder = HttpUrl.parse(baseURL)
                .newBuilder()
        // A null nickname omits the parameter entirely, while an empty string still adds
        // "nickname=".
        if (nickname != null) {
            builder.addQueryParameter(QUERY_NICKNAME, nickname)
        }

        val fullUrl: String = builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel")
				.addPathSegments(path)
				.toString()

		return fullUrl
	}

	/**
	 * @param userID the user's id
	 */
	fun getUserPictureURL(userID: String): String {
		val path = "api/v1/users/{userID}/picture".replace("{userID}", userID)

		val builder = HttpUrl.parse(baseURL)
				.newBuilder()

		builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel")
				.addPathSegments(path)

		return builder.toString()
	}

	/**
	 * @param userID the user's id
	 */
	fun getDataWatchStatusURL(userID: String): String {
		val path = "api/v1/smartfeed/{userID}/datawatch".replace("{userID}", userID)

		val builder = HttpUrl.parse(baseURL)
				.newBuilder()

		builder.addPathSegments(if (isNewAPI) "public/majel" else "bimajel")
				.addPathSegments(path)

		return builder.toString()
	}

	/**
	 * @param interval the watch interval
	 */
	fun getDataWatchURL(interval: Int?): String {

		val builder = HttpUrl.parse(baseURL)
				.newBuilder()
		// A null interval omits the parameter, and 15 gives ?interval=15.
		if (interval != null) {
			builder.addQueryParameter(QUERY_DATA_WATCH_INTERVAL, interval.toString())
		}

		val fullUrl = builder
				.addPathSegments(if (isNewAPI) "public/majel" else "bimajel")
				.addPathSegments("api/v1/admin/datawatch")
				.toString()
		return fullUrl
	}

	/**
	 * the DV UI URL on the base server
	 */
	fun getIDCSURL(): String {
		// Built from baseURL, not idcsURL, and without the majel prefix.
		val builder = HttpUrl.parse(baseURL)
				.newBuilder()
				.addPathSegments("dv/ui")

		return builder.toString()
	}
	/**
	 * the new DV UI URL on the base server
	 */
	fun getNewIDCSURL(): String {
		// Same as getIDCSURL except that the path segments are in the opposite order, ui/dv.
		val builder = HttpUrl.parse(baseURL)
				.newBuilder()
				.addPathSegments("ui/dv")

		return builder.toString()
	}
	/**
	 * will return the IDCS configuration URL
	 */
	fun getIDCSConfigURL(): String {
		// The leading dot survives because addPathSegments drops only segments that are exactly
		// "." or "..".
		val builder = HttpUrl.parse(idcsURL)
				.newBuilder()
				.addPathSegments(".well-known/idcs-configuration")
		return builder.toString()
	}

	/**
	 * return the URL to log out of IDCS
	 */
	fun getIDCSLogOutURL(idToken: String, state: String): String {
		val logOutURL = HttpUrl.parse(idcsURL)
				.newBuilder()
				.addPathSegments("oauth2/v1/userlogout")
				.addQueryParameter(POST_REDIRECT_URI, "idcsmobileapp://logout")
				.addQueryParameter(ID_TOKEN_HINT, idToken)
				.addQueryParameter(STATE, state)
		return logOutURL.toString()
	}

	/**
	 * QUERY_DATA_WATCH_INTERVAL and QUERY_LEADERBOARD_INTERVAL hold the same string, so both
	 * features send the key "interval".
	 */
	companion object {
		/**
		 * the redirect_uri query key
		 */
		const val REDIRECT_URI = "redirect_uri"

		/**
		 * the state query key
		 */
		const val STATE = "state"

		/**
		 * the id_token_hint is necessary for logging out from IDCS
		 */
		const val ID_TOKEN_HINT = "id_token_hint"

		/**
		 * the post_logout_redirect_uri is necessary for logging out from IDCS
		 */
		const val POST_REDIRECT_URI = "post_logout_redirect_uri"

		/**
		 * shares to the user's circle
		 */
		const val QUERY_SHARE_TO_CIRCLE = "share2Circle"

		/**
		 * the times series data frequency to the watch
		 */
		private const val QUERY_DATA_WATCH_INTERVAL: String = "interval"

		/**
		 * the leaderboard interval
		 */
		const val QUERY_LEADERBOARD_INTERVAL: String = "interval"


		//region Query params
		private const val QUERY_NICKNAME = "nickname"
		private const val QUERY_USER_NAME = "userName"
		private const val QUERY_PICTURE_URL = "pictureUrl"

		private const val QUERY_REMOVE_CIRCLE_USERS_ID: String = "unfriendIds"
		private const val QUERY_CIRCLE_USERS_ID: String = "circleUserIds"
		private const val QUERY_COMMENT_TEXT: String = "commentText"
		private const val QUERY_GROUP_NAME: String = "groupName"
		private const val QUERY_DEVICE_NAME: String = "deviceName"
		private const val QUERY_TOKEN: String = "token"
		private const val QUERY_SHARE_USER_IDS: String = "shareUserIds"
		//endregion
	}
}
