package com.oracle.singularity.di.ui.detail

import androidx.appcompat.app.AppCompatActivity

import com.oracle.common.di.scope.PerActivity
import com.oracle.singularity.ui.detail.DetailActivity

import dagger.Binds
import dagger.Module

@Module
interface DetailActivitySubcomponentModule {
    /**
     * Exposes DetailActivity as AppCompatActivity for bindings that need the host activity, such as
     * SupportActivityModule's FragmentManager.
     */
    @Binds
    @PerActivity
    fun baseDetailActivity(activity: DetailActivity): AppCompatActivity
}
