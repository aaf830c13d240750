/*
 * Converts an OpenidConfiguration into an IdcsOpenIdConfiguration by reading each field into a
 * local and passing them all to the IdcsOpenIdConfiguration constructor in one positional call.
 * Ten of the values must be non-null; the rest are passed through unchecked.
 */
package com.oracle.singularity.oauth

import com.oracle.common.models.oauth.OpenidConfiguration
import com.oracle.oauth.model.IdcsOpenIdConfiguration

object OauthUtils {
    @JvmStatic
    fun getOpenIDConfiguration(openidConfiguration: OpenidConfiguration) : IdcsOpenIdConfiguration{
        val issuer = openidConfiguration.issuer
        val authorizationEndpoint = openidConfiguration.authorizationEndpoint
        val tokenEndpoint = openidConfiguration.tokenEndpoint
        val userinfoEndpoint = openidConfiguration.userinfoEndpoint
        val revocationEndpoint = openidConfiguration.revocationEndpoint
        val introspectionEndpoint = openidConfiguration.introspectionEndpoint
        val endSessionEndpoint = openidConfiguration.endSessionEndpoint
        val jwksUri = openidConfiguration.jwksUri
        // Each of these ten values is forced with !!, so a null in any of them throws
        // NullPointerException and no configuration is built.
        val scopesSupported = openidConfiguration.scopesSupported!!
        val responseTypesSupported = openidConfiguration.responseTypesSupported!!
        val subjectTypesSupported = openidConfiguration.subjectTypesSupported!!
        val idTokenSigningAlgValuesSupported = openidConfiguration.idTokenSigningAlgValuesSupported!!
        val claimsSupported = openidConfiguration.claimsSupported!!
        val grantTypesSupported = openidConfiguration.grantTypesSupported!!
        val tokenEndpointAuthMethodsSupported = openidConfiguration.tokenEndpointAuthMethodsSupported!!
        val tokenEndpointAuthSigningAlgValuesSupported = openidConfiguration.tokenEndpointAuthSigningAlgValuesSupported!!
        val userinfoSigningAlgValuesSupported = openidConfiguration.userinfoSigningAlgValuesSupported!!
        val uiLocalesSupported = openidConfiguration.uiLocalesSupported!!
        // The values from here down are copied as they are, without any null check.
        val claimsParameterSupported = openidConfiguration.claimsParameterSupported
        val httpLogoutSupported = openidConfiguration.httpLogoutSupported
        val logoutSessionSupported = openidConfiguration.logoutSessionSupported
        val requestParameterSupported = openidConfiguration.requestParameterSupported
        val requestUriParameterSupported = openidConfiguration.requestUriParameterSupported
        val requireRequestUriRegistration = openidConfiguration.requireRequestUriRegistration
        val idcsIdToken = openidConfiguration.idcsIdToken

        // The call is positional, so the argument order must match the constructor's parameter
        // order; moving two arguments of the same type would swap their values without a compile
        // error.
        return IdcsOpenIdConfiguration(
            issuer, authorizationEndpoint, tokenEndpoint, userinfoEndpoint, revocationEndpoint, introspectionEndpoint, endSessionEndpoint, jwksUri, scopesSupported, responseTypesSupported, subjectTypesSupported, idTokenSigningAlgValuesSupported, claimsSupported, grantTypesSupported, tokenEndpointAuthMethodsSupported, tokenEndpointAuthSigningAlgValuesSupported, userinfoSigningAlgValuesSupported, uiLocalesSupported, claimsParameterSupported, httpLogoutSupported, logoutSessionSupported, requestParameterSupported, requestUriParameterSupported, requireRequestUriRegistration, idcsIdToken)
    }
}
