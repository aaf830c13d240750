package com.oracle.singularity.di.common

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.oracle.common.di.scope.PerActivity
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic

/**
 * Provides instances which are necessary in all activities which support fragments.
 */
@Module
abstract class SupportActivityModule {

    /**
     * The activity itself is bound as Context under "ActivityContext", kept apart from any
     * unqualified Context binding.
     */
    @Binds
    @PerActivity
    @Named("ActivityContext")
    abstract fun activityContext(activity: AppCompatActivity): Context

    @Module
    companion object {

        /**
         * Retrieves fragment-manager.
         * @param activity Android activity.
         * @return The instance.
         */
        @JvmStatic
        @Provides
        @PerActivity
        fun activityFragmentManager(activity: AppCompatActivity): FragmentManager {
            // Cached per activity scope.
            return activity.supportFragmentManager
        }

        /**
         * Injected key for [activityFragmentManager].
         */
        const val ACTIVITY_FRAGMENT_MANAGER = "SupportActivityModule.activityFragmentManager"
    }
}
