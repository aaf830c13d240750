/*
 * Per-activity injector for NightModeAwareActivity. Its Builder is given the activity instance,
 * and the subcomponent module then exposes that instance as AppCompatActivity.
 */
package com.oracle.singularity.di.ui

import com.oracle.singularity.ui.common.NightModeAwareActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [NightModeAwareActivitySubcomponentModule::class])
interface NightModeAwareActivitySubComponent : AndroidInjector<NightModeAwareActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<NightModeAwareActivity>()
}
