package com.oracle.singularity.di.ui.main

import androidx.appcompat.app.AppCompatActivity

import com.oracle.common.di.scope.PerActivity
import com.oracle.singularity.ui.main.MainActivity

import dagger.Binds
import dagger.Module

@Module
interface MainActivitySubcomponentModule {
    /**
     * Exposes MainActivity as AppCompatActivity for bindings that need the host activity, such as
     * SupportActivityModule's FragmentManager.
     */
    @Binds
    @PerActivity
    fun baseActivity(activity: MainActivity): AppCompatActivity
}
