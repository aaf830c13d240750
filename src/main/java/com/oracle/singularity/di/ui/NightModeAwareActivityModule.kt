/*
 * Declares the NightModeAwareActivity subcomponent and binds its builder into dagger-android's
 * activity injector map.
 */
package com.oracle.singularity.di.ui

import android.app.Activity

import com.oracle.singularity.ui.common.NightModeAwareActivity

import dagger.Binds
import dagger.Module
import dagger.android.ActivityKey
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

@Module(subcomponents = [NightModeAwareActivitySubComponent::class])
abstract class NightModeAwareActivityModule {
    /**
     * The map key, not the method name, decides which activity class gets this injector factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(NightModeAwareActivity::class)
    abstract fun bindMainActivityInjectorFactory(
        builder: NightModeAwareActivitySubComponent.Builder
    ): AndroidInjector.Factory<out Activity>
}
