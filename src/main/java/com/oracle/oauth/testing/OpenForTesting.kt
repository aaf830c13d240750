/*
 * Class-level marker annotation, itself tagged with the OpenClass meta-annotation.
 */
package com.oracle.oauth.testing

@OpenClass
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
