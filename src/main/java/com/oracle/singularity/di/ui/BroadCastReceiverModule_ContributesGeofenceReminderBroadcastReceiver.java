/*
 * Lets dagger-android inject GeofenceReminderBroadcastReceiver. The module places its subcomponent
 * builder, acting as the injector factory, in a map of broadcast receiver factories keyed by the
 * receiver's class.
 */
package com.oracle.singularity.di.ui;

import android.content.BroadcastReceiver;

import com.oracle.singularity.utils.reminders.GeofenceReminderBroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        BroadCastReceiverModule_ContributesGeofenceReminderBroadcastReceiver
            .GeofenceReminderBroadcastReceiverSubcomponent.class)
public abstract class BroadCastReceiverModule_ContributesGeofenceReminderBroadcastReceiver {
  /**
   * The private constructor keeps the module from being created, since Dagger works only from its
   * annotations.
   */
  private BroadCastReceiverModule_ContributesGeofenceReminderBroadcastReceiver() {}

  @Binds
  @IntoMap
  @BroadcastReceiverKey(GeofenceReminderBroadcastReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      GeofenceReminderBroadcastReceiverSubcomponent.Builder builder);

  /**
   * The builder seeds the receiver instance being injected and then builds this subcomponent,
   * whose inject call populates that receiver's fields.
   */
  @Subcomponent
  public interface GeofenceReminderBroadcastReceiverSubcomponent
      extends AndroidInjector<GeofenceReminderBroadcastReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GeofenceReminderBroadcastReceiver> {}
  }
}
