package com.oracle.singularity.di.ui.data

import androidx.appcompat.app.AppCompatActivity

import com.oracle.common.di.scope.PerActivity
import com.oracle.singularity.ui.reminders.DataActivity

import dagger.Binds
import dagger.Module

@Module
interface DataActivitySubcomponentModule {
    /**
     * Exposes DataActivity as AppCompatActivity for bindings that need the host activity, such as
     * SupportActivityModule's FragmentManager.
     */
    @Binds
    @PerActivity
    fun baseActivity(activity: DataActivity): AppCompatActivity
}
