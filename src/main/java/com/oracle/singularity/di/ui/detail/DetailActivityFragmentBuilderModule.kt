package com.oracle.singularity.di.ui.detail

import com.oracle.common.di.scope.PerFragment
import com.oracle.singularity.ui.detail.DetailFragment
import com.oracle.singularity.ui.summary.SummaryFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This module is installed in DetailActivitySubComponent. These fragment subcomponents are
 * therefore children of that activity graph and can use its bindings, such as its RxBus.
 */
@Module
abstract class DetailActivityFragmentBuilderModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeDetailFragment(): DetailFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeSummaryFragment(): SummaryFragment
}
