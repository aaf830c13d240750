/*
 * Holds the string keys that OAuthManager uses with Android's AccountManager: the account type and
 * name, the auth-token types under which tokens and their expiry times are cached, and the
 * user-data keys for connection and user details. It also holds a second account type and name.
 */
package com.oracle.common.oauth

object OAuthConstants {

     const val OAUTH_ACCOUNT_TYPE = "com.oracle.singularity"
     const val OAUTH_ACCOUNT_NAME = "Singularity"

    const val OAUTH_TOKEN_TYPE_ID = "oath.token.type.id"
    const val OAUTH_TOKEN_TYPE_ACCESS = "oauth.token.type.access"
    const val OAUTH_TOKEN_TYPE_REFRESH = "oauth.token.type.refresh"
    const val OAUTH_TOKEN_TYPE = "oath.token.type"
    const val OAUTH_TOKEN_REQUEST = "oath.access.token.request"

    const val OAUTH_CLIENTID = "user.oauth.clientid"
    const val OAUTH_SCOPE = "user.oauth.scope"
    const val SERVER_URL = "user.server.url"
    const val IDCS_SERVER_URL= "user.idcs.url"
    const val OAUTH_USER_DATA_NAME="user.name"
    const val OAUTH_USER_DATA_EMAIL="user.email"

    const val OATH_ACCESS_TOKEN_EXPIRY = "oauth.access.token.expiry"
    const val OATH_REFRESH_TOKEN_EXPIRY = "oauth.refresh.token.expiry"

    const val SYNOPSIS_OAUTH_ACCOUNT_NAME="Synopsis"
    const val SYNOPSIS_OAUTH_ACCOUNT_TYPE= "com.oracle.lens"

    /**
     * The value of BEARER is what isSSOUser compares against the stored token type.
     */
    enum class TokenTypes(val value:String){
        BEARER("Bearer"),
        BASIC("Basic")
    }


}
