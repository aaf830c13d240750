package com.oracle.singularity.di.ui.main

import com.oracle.common.di.scope.PerActivity
import com.oracle.singularity.di.common.PerActivityCommonModule
import com.oracle.singularity.di.common.SupportActivityModule
import com.oracle.singularity.di.ui.FragmentBuildersModule
import com.oracle.singularity.ui.main.MainActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Built once per injected MainActivity. Its Builder seeds the graph with that activity instance,
 * and the fragments it hosts are injected through the fragment subcomponents of
 * FragmentBuildersModule.
 */
@PerActivity
@Subcomponent(
    modules = [
        PerActivityCommonModule::class,
        MainActivitySubcomponentModule::class,
        SupportActivityModule::class,
        FragmentBuildersModule::class
    ]
)
interface MainActivitySubComponent : AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MainActivity>()
}
