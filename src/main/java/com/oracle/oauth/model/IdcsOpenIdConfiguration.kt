/*
 * Holds an OpenID Connect provider's configuration as an immutable value whose property names
 * match the snake_case keys defined by the OpenID Connect Discovery standard. It carries data
 * only, with no behaviour beyond the equality, copy and toString a data class generates.
 */
package com.oracle.oauth.model

/**
 * Every property is non-null and has no default, so building one directly needs all twenty-five
 * values. Equality compares every property, including the lists by content.
 */
data class IdcsOpenIdConfiguration (
    val issuer: String,
    val authorization_endpoint: String,
    val token_endpoint: String,
    val userinfo_endpoint: String,
    val revocation_endpoint: String,
    val introspection_endpoint: String,
    val end_session_endpoint: String,
    val jwks_uri: String,
    val scopes_supported: List<String>,
    val response_types_supported: List<String>,
    val subject_types_supported: List<String>,
    val id_token_signing_alg_values_supported: List<String>,
    val claims_supported: List<String>,
    val grant_types_supported: List<String>,
    val token_endpoint_auth_methods_supported: List<String>,
    val token_endpoint_auth_signing_alg_values_supported: List<String>,
    val userinfo_signing_alg_values_supported: List<String>,
    val ui_locales_supported: List<String>,
    val claims_parameter_supported: Boolean,
    val http_logout_supported: Boolean,
    val logout_session_supported: Boolean,
    val request_parameter_supported: Boolean,
    val request_uri_parameter_supported: Boolean,
    val require_request_uri_registration: Boolean,
    val idcs_id_token: String
)
