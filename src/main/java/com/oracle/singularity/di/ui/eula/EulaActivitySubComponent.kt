package com.oracle.singularity.di.ui.eula

import com.oracle.common.di.scope.PerActivity
import com.oracle.singularity.di.common.PerActivityCommonModule
import com.oracle.singularity.di.common.SupportActivityModule
import com.oracle.singularity.di.ui.FragmentBuildersModule
import com.oracle.singularity.ui.eula.EULAActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Built once per injected EULAActivity. Its Builder seeds the graph with that activity instance,
 * and the fragments it hosts are injected through the fragment subcomponents of
 * FragmentBuildersModule.
 */
@PerActivity
@Subcomponent(
    modules = [
        PerActivityCommonModule::class,
        EulaActivitySubcomponentModule::class,
        SupportActivityModule::class,
        FragmentBuildersModule::class
    ]
)
interface EulaActivitySubComponent : AndroidInjector<EULAActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<EULAActivity>()
}
