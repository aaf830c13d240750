/*
 * Registers six service classes with dagger-android. Each method generates an injector
 * subcomponent for one class and adds its factory to a map keyed by that class. A service then
 * asks for its own entry to get its dependencies. No method carries a scope annotation, so these
 * subcomponents define no per-service scoped lifetime.
 */
package com.oracle.singularity.di.ui

import com.oracle.singularity.oauth.AuthenticationService
import com.oracle.singularity.service.ClearTableDataService
import com.oracle.singularity.service.PushNotificationJobService
import com.oracle.singularity.service.UpdateTokenJobService
import com.oracle.singularity.service.WearAppMessageListener
import com.oracle.singularity.utils.reminders.GeofenceReminderIntentService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceModule {

    @ContributesAndroidInjector
    abstract fun contributesTableDataService(): ClearTableDataService

    @ContributesAndroidInjector
    abstract fun contributesPushNotificationJobService(): PushNotificationJobService

    @ContributesAndroidInjector
    abstract fun contributesUpdateTokenJobService(): UpdateTokenJobService

    @ContributesAndroidInjector
    abstract fun contributesAuthenticationService(): AuthenticationService

    @ContributesAndroidInjector
    abstract fun contributesWearAppMessageListener(): WearAppMessageListener

    /**
     * Entries are keyed by class, so each service class may appear only once among the modules
     * that one component installs.
     */
    @ContributesAndroidInjector
    abstract fun contributesGeofenceReminderIntentService(): GeofenceReminderIntentService
}
