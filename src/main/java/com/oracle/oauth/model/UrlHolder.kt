/*
 * Keeps one mutable base URL, which defaults to a host with no scheme.
 */
package com.oracle.oauth.model

class UrlHolder(url: String = "www.oracle.com") {

    var baseUrl : String = url
}
