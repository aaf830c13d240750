/*
 * Runtime-retained javax.inject scope annotation for bindings tied to a fragment's lifetime.
 */
package com.oracle.common.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
