package com.oracle.singularity.di.common

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.oracle.common.di.scope.PerApp
import dagger.Module
import dagger.Provides

/**
 * Injection module for Android's default {@code SharedPreferences}.
 */
@Module
class DefaultPreferenceManagerModule {

    /**
     * Provides the default {@code SharedPreferences}.
     * @param application An Android Application context.
     * @return The instance.
     */
    @Provides
    @PerApp
    fun providesDefaultPreferenceManager(application: Application): SharedPreferences {
        // The Application context keeps this scoped instance from holding an Activity. PerApp
        // returns the same SharedPreferences for the component's lifetime.
        return PreferenceManager.getDefaultSharedPreferences(application)
    }
}
