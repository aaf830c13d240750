/*
 * Lets dagger-android generate an injector subcomponent for SingularityProvider, so the content
 * provider can receive injected dependencies.
 */
package com.oracle.singularity.di.ui

import com.oracle.common.db.SingularityProvider

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ContentProviderModule {

    @ContributesAndroidInjector
    abstract fun contributesContentProvider(): SingularityProvider
}
