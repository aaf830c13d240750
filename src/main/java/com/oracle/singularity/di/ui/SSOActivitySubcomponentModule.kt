/*
 * Exposes the injected SsoActivity as AppCompatActivity inside its subcomponent, so bindings that
 * need an AppCompatActivity receive this activity.
 */
package com.oracle.singularity.di.ui

import androidx.appcompat.app.AppCompatActivity

import com.oracle.common.di.scope.PerActivity
import com.oracle.singularity.ui.common.SsoActivity

import dagger.Binds
import dagger.Module

@Module
interface SSOActivitySubcomponentModule {
    @Binds
    @PerActivity
    fun ssoActivity(activity: SsoActivity): AppCompatActivity
}
