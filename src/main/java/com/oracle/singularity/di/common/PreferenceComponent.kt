package com.oracle.singularity.di.common

import android.content.Context
import dagger.Component
import javax.inject.Singleton

/**
 * Injection component for {@code SharedPreferences}.
 */
@Singleton
@Component(modules = arrayOf(DefaultPreferenceManagerModule::class))
interface PreferenceComponent {

    /**
     * Injects a given instance.
     * @param context The instance to be injected.
     */
    fun inject(context: Context)

}
