/*
 * Holds an OpenID Connect provider's discovery metadata as one immutable value. Each property is
 * bound by Gson's @SerializedName to the snake_case JSON key it is read from or written to, so the
 * Kotlin names can differ from the keys. The class has no behavior; it carries endpoint URLs,
 * capability flags and lists of supported values such as scopes, grant types and signing
 * algorithms.
 */
package com.oracle.common.models.oauth

import com.google.gson.annotations.SerializedName

/**
 * When built from Kotlin, omitted String properties default to an empty string and omitted Boolean
 * properties to false. Every List property has no default and is nullable, so each must be passed,
 * possibly as null; for that reason the class has no no-argument constructor. As a data class,
 * equals and copy cover all properties, lists included.
 */
data class OpenidConfiguration(
    @SerializedName("request_parameter_supported")
    val requestParameterSupported: Boolean  = false,
    @SerializedName("introspection_endpoint")
    val introspectionEndpoint: String = "",
    @SerializedName("claims_parameter_supported")
    val claimsParameterSupported : Boolean  = false,
    @SerializedName("scopes_supported")
    val scopesSupported : List<String>?,
    @SerializedName("issuer")
    val issuer: String = "",
    @SerializedName("authorization_endpoint")
    val authorizationEndpoint: String = "",
    @SerializedName("logout_session_supported")
    val logoutSessionSupported : Boolean = false,
    @SerializedName("claims_supported")
    val claimsSupported : List<String>?,
    @SerializedName("userinfo_signing_alg_values_supported")
    val userinfoSigningAlgValuesSupported : List<String>?,
    @SerializedName("token_endpoint_auth_methods_supported")
    val tokenEndpointAuthMethodsSupported : List<String>?,
    @SerializedName("token_endpoint")
    val tokenEndpoint: String = "",
    @SerializedName("response_types_supported")
    val responseTypesSupported : List<String>?,
    @SerializedName("request_uri_parameter_supported")
    val requestUriParameterSupported  : Boolean = false,
    @SerializedName("grant_types_supported")
    val grantTypesSupported : List<String>?,
    @SerializedName("end_session_endpoint")
    val endSessionEndpoint: String = "",
    @SerializedName("ui_locales_supported")
    val uiLocalesSupported : List<String>?,
    @SerializedName("revocation_endpoint")
    val revocationEndpoint: String = "",
    @SerializedName("userinfo_endpoint")
    val userinfoEndpoint: String = "",
    @SerializedName("token_endpoint_auth_signing_alg_values_supported")
    val tokenEndpointAuthSigningAlgValuesSupported: List<String>?,
    @SerializedName("require_request_uri_registration")
    val requireRequestUriRegistration: Boolean = false,
    @SerializedName("http_logout_supported")
    val httpLogoutSupported: Boolean = false,
    @SerializedName("jwks_uri")
    val jwksUri: String = "",
    @SerializedName("subject_types_supported")
    val subjectTypesSupported: List<String>?,
    @SerializedName("id_token_signing_alg_values_supported")
    val idTokenSigningAlgValuesSupported: List<String>?,
    @SerializedName("idcs_id_token")
    val idcsIdToken: String = ""
)
