/*
 * Rebinds the injected NightModeAwareActivity as AppCompatActivity, scoped @PerActivity, so
 * consumers of AppCompatActivity in this subcomponent receive that activity.
 */
package com.oracle.singularity.di.ui

import androidx.appcompat.app.AppCompatActivity

import com.oracle.common.di.scope.PerActivity
import com.oracle.singularity.ui.common.NightModeAwareActivity

import dagger.Binds
import dagger.Module

@Module
interface NightModeAwareActivitySubcomponentModule {

    @Binds
    @PerActivity
    fun nightModeAwareActivity(activity: NightModeAwareActivity): AppCompatActivity
}
