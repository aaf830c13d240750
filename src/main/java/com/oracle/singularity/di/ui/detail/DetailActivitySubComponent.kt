package com.oracle.singularity.di.ui.detail

import com.oracle.common.di.scope.PerActivity
import com.oracle.singularity.di.common.PerActivityCommonModule
import com.oracle.singularity.di.common.SupportActivityModule
import com.oracle.singularity.ui.detail.DetailActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Built once per injected DetailActivity. Its Builder seeds the graph with that activity instance,
 * and the fragments it hosts are injected through the fragment subcomponents of
 * DetailActivityFragmentBuilderModule.
 */
@PerActivity
@Subcomponent(
    modules = [
        PerActivityCommonModule::class,
        DetailActivitySubcomponentModule::class,
        SupportActivityModule::class,
        DetailActivityFragmentBuilderModule::class
    ]
)
interface DetailActivitySubComponent : AndroidInjector<DetailActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<DetailActivity>()
}
