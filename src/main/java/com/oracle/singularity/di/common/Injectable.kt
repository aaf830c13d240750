package com.oracle.singularity.di.common

/**
 * Marker Interface for all classes which are injectable by Dagger.
 */
interface Injectable
