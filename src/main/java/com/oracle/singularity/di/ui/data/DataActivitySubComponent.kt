package com.oracle.singularity.di.ui.data

import com.oracle.common.di.scope.PerActivity
import com.oracle.singularity.di.common.PerActivityCommonModule
import com.oracle.singularity.di.common.SupportActivityModule
import com.oracle.singularity.di.ui.FragmentBuildersModule
import com.oracle.singularity.ui.reminders.DataActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Built once per injected DataActivity. Its Builder seeds the graph with that activity instance,
 * and the fragments it hosts are injected through the fragment subcomponents of
 * FragmentBuildersModule.
 */
@PerActivity
@Subcomponent(
    modules = [
        PerActivityCommonModule::class,
        DataActivitySubcomponentModule::class,
        SupportActivityModule::class,
        FragmentBuildersModule::class
    ]
)
interface DataActivitySubComponent : AndroidInjector<DataActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<DataActivity>()
}
