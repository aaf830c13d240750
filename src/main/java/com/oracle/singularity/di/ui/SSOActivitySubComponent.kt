/*
 * Per-activity injector for SsoActivity. dagger-android seeds its Builder with the activity, which
 * SSOActivitySubcomponentModule then binds as AppCompatActivity.
 */
package com.oracle.singularity.di.ui

import com.oracle.singularity.ui.common.SsoActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [SSOActivitySubcomponentModule::class])
interface SSOActivitySubComponent : AndroidInjector<SsoActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SsoActivity>()
}
