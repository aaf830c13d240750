/*
 * Registers both reminder broadcast receivers with dagger-android, so a generated injector
 * subcomponent exists for each receiver class and can fill its injected fields.
 */
package com.oracle.singularity.di.ui

import com.oracle.singularity.utils.reminders.DateReminderBroadcastReceiver
import com.oracle.singularity.utils.reminders.GeofenceReminderBroadcastReceiver

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BroadCastReceiverModule {

    @ContributesAndroidInjector
    abstract fun contributesDateReminderBroadcastReceiver(): DateReminderBroadcastReceiver

    @ContributesAndroidInjector
    abstract fun contributesGeofenceReminderBroadcastReceiver(): GeofenceReminderBroadcastReceiver
}
