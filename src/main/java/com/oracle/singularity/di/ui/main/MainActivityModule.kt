package com.oracle.singularity.di.ui.main

import android.app.Activity

import com.oracle.singularity.ui.main.MainActivity

import dagger.Binds
import dagger.Module
import dagger.android.ActivityKey
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

/**
 * Puts the MainActivity subcomponent's Builder into the Activity injector map, keyed by
 * MainActivity.
 */
@Module(subcomponents = [MainActivitySubComponent::class])
abstract class MainActivityModule {
    @Binds
    @IntoMap
    @ActivityKey(MainActivity::class)
    abstract fun bindMainActivityInjectorFactory(builder: MainActivitySubComponent.Builder):
            AndroidInjector.Factory<out Activity>
}
