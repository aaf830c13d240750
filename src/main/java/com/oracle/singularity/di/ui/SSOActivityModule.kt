/*
 * Uses the same wiring as the night-mode module, here for SsoActivity. Its subcomponent builder
 * goes into the activity injector map under SsoActivity's class key.
 */
package com.oracle.singularity.di.ui

import android.app.Activity

import com.oracle.singularity.ui.common.SsoActivity

import dagger.Binds
import dagger.Module
import dagger.android.ActivityKey
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

@Module(subcomponents = [SSOActivitySubComponent::class])
abstract class SSOActivityModule {
    @Binds
    @IntoMap
    @ActivityKey(SsoActivity::class)
    abstract fun bindMainActivityInjectorFactory(builder: SSOActivitySubComponent.Builder):
            AndroidInjector.Factory<out Activity>
}
