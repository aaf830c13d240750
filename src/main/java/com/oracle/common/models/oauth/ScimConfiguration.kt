/*
 * Holds the SCIM endpoint URLs read from JSON, each property bound to its snake_case key.
 */
package com.oracle.common.models.oauth

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys missing from
 * the JSON stay empty strings.
 */
data class ScimConfiguration(
    @SerializedName("scim_groups_endpoint")
    val scimGroupsEndpoint: String = "",
    @SerializedName("scim_schemas_endpoint")
    val scimSchemasEndpoint: String = "",
    @SerializedName("scim_service_provider_config_endpoint")
    val scimServiceProviderConfigEndpoint: String = "",
    @SerializedName("scim_resource_types_endpoint")
    val scimResourceTypesEndpoint: String = "",
    @SerializedName("scim_users_endpoint")
    val scimUsersEndpoint: String = ""
)
