package com.oracle.singularity.di.ui.detail

import android.app.Activity

import com.oracle.singularity.ui.detail.DetailActivity

import dagger.Binds
import dagger.Module
import dagger.android.ActivityKey
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

/**
 * Puts the DetailActivity subcomponent's Builder into the Activity injector map, keyed by
 * DetailActivity.
 */
@Module(subcomponents = [DetailActivitySubComponent::class])
abstract class DetailActivityModule {
    @Binds
    @IntoMap
    @ActivityKey(DetailActivity::class)
    abstract fun bindDetailActivityInjectorFactory(builder: DetailActivitySubComponent.Builder):
            AndroidInjector.Factory<out Activity>
}
