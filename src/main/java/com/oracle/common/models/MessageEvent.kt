/*
 * Immutable pairing of an integer action code with its message text.
 */
package com.oracle.common.models

data class MessageEvent (val action: Int, val message: String)
