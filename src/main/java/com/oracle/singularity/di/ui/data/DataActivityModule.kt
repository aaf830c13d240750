package com.oracle.singularity.di.ui.data

import android.app.Activity

import com.oracle.singularity.ui.reminders.DataActivity

import dagger.Binds
import dagger.Module
import dagger.android.ActivityKey
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

/**
 * Puts the DataActivity subcomponent's Builder into the Activity injector map, keyed by
 * DataActivity.
 */
@Module(subcomponents = [DataActivitySubComponent::class])
abstract class DataActivityModule {
    @Binds
    @IntoMap
    @ActivityKey(DataActivity::class)
    abstract fun bindDataActivityInjectorFactory(builder: DataActivitySubComponent.Builder):
            AndroidInjector.Factory<out Activity>
}
