package com.oracle.oauth.api

import com.oracle.oauth.model.IdcsOpenIdConfiguration
import com.oracle.oauth.model.TokenResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Identity server endpoints, resolved against the UrlHolder's base URL when the API is built
 * (NetworkModule.provideOAuthApi).
 */
interface OAuthApi {

    /**
     * Exchanges the authorization code for tokens (PKCE: the verifier whose S256 challenge was sent
     * with the authorize request).
     */
    @FormUrlEncoded
    @POST("oauth2/v1/token")
    fun getToken(@Field("code") code: String,
                 @Field("code_verifier") codeVerifier: String,
                 @Field("redirect_uri") redirectUri: String,
                 @Field("client_id") clientId: String,
                 @Field("grant_type") grantType: String = "authorization_code"): Call<TokenResponse?>

    /**
     * Reads the OpenID discovery document from a full URL.
     */
    @GET
    fun getIDCOpenIdConfiguration(@Url url: String): Call<IdcsOpenIdConfiguration?>
}
