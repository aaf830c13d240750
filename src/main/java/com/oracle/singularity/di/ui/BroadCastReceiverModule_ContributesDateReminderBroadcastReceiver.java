/*
 * Lets dagger-android inject DateReminderBroadcastReceiver. The module binds its subcomponent
 * builder as an injector factory in a map of broadcast receiver factories, keyed by that receiver
 * class.
 */
package com.oracle.singularity.di.ui;

import android.content.BroadcastReceiver;

import com.oracle.singularity.utils.reminders.DateReminderBroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        BroadCastReceiverModule_ContributesDateReminderBroadcastReceiver
            .DateReminderBroadcastReceiverSubcomponent.class)
public abstract class BroadCastReceiverModule_ContributesDateReminderBroadcastReceiver {
  /**
   * The private constructor blocks instantiation, because Dagger only reads the annotations.
   */
  private BroadCastReceiverModule_ContributesDateReminderBroadcastReceiver() {}

  @Binds
  @IntoMap
  @BroadcastReceiverKey(DateReminderBroadcastReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      DateReminderBroadcastReceiverSubcomponent.Builder builder);

  /**
   * The builder seeds the single receiver instance and then builds this subcomponent, whose inject
   * call fills that receiver's fields.
   */
  @Subcomponent
  public interface DateReminderBroadcastReceiverSubcomponent
      extends AndroidInjector<DateReminderBroadcastReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DateReminderBroadcastReceiver> {}
  }
}
