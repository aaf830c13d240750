package com.oracle.singularity.di.ui.eula

import android.app.Activity

import com.oracle.singularity.ui.eula.EULAActivity

import dagger.Binds
import dagger.Module
import dagger.android.ActivityKey
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

/**
 * Puts the EULAActivity subcomponent's Builder into the Activity injector map, keyed by
 * EULAActivity.
 */
@Module(subcomponents = [EulaActivitySubComponent::class])
abstract class EulaActivityModule {
    @Binds
    @IntoMap
    @ActivityKey(EULAActivity::class)
    abstract fun bindEULAActivityInjectorFactory(builder: EulaActivitySubComponent.Builder):
            AndroidInjector.Factory<out Activity>
}
