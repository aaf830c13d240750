/*
 * Holds the SAML section of a JSON configuration, with Gson's SerializedName mapping each
 * snake_case key to a property: metadata, sign-on and logout endpoints for both identity and
 * service provider, and lists of supported bindings and algorithms.
 */
package com.oracle.common.models.oauth

import com.google.gson.annotations.SerializedName

/**
 * Lists and their entries are both nullable, so readers must handle each case; endpoint strings
 * default to empty only when built in Kotlin without them.
 */
data class SamlConfiguration(
    @SerializedName("encryption_alg_values_supported")
    val encryptionAlgValuesSupported: List<String?>?,
    @SerializedName("assertion_consumer_service_bindings_supported")
    val assertionConsumerServiceBindingsSupported: List<String?>?,
    @SerializedName("metadata_endpoint")
    val metadataEndpoint: String = "",
    @SerializedName("signature_alg_values_supported")
    val signatureAlgValuesSupported: List<String?>?,
    @SerializedName("saml_sp_sso_endpoint")
    val samlSpSsoEndpoint: String = "",
    @SerializedName("sso_service_bindings_supported")
    val ssoServiceBindingsSupported: List<String?>?,
    @SerializedName("saml_idp_sso_endpoint")
    val samlIdpSsoEndpoint: String = "",
    @SerializedName("saml_idp_logout_endpoint")
    val samlIdpLogoutEndpoint: String = "",
    @SerializedName("logout_service_bindings_supported")
    val logoutServiceBindingsSupported: List<String?>?,
    @SerializedName("saml_sp_logout_endpoint")
    val samlSpLogoutEndpoint: String = "",
    @SerializedName("idp_initiate_sso_endpoint")
    val idpInitiateSsoEndpoint: String = "",
    @SerializedName("sp_initiate_sso_endpoint")
    val spInitiateSsoEndpoint: String = ""
)
