package com.oracle.singularity.di.ui.eula

import androidx.appcompat.app.AppCompatActivity

import com.oracle.common.di.scope.PerActivity
import com.oracle.singularity.ui.eula.EULAActivity

import dagger.Binds
import dagger.Module

@Module
interface EulaActivitySubcomponentModule {
    /**
     * Exposes EULAActivity as AppCompatActivity for bindings that need the host activity, such as
     * SupportActivityModule's FragmentManager.
     */
    @Binds
    @PerActivity
    fun baseActivity(activity: EULAActivity): AppCompatActivity
}
