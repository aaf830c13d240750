/*
 * Fills the three @Inject fields of GeofenceReminderBroadcastReceiver from Dagger providers. A
 * call to injectMembers takes one value from each provider. It passes each value to a static
 * setter that assigns the receiver's package-private field directly, which needs this class to
 * share the receiver's package. The receiver's other fields, such as the Google API client and
 * geofence ids, are not injected here.
 */
package com.oracle.singularity.utils.reminders;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceReminderBroadcastReceiver_MembersInjector implements MembersInjector<GeofenceReminderBroadcastReceiver> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider;

  private final Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider;

  public GeofenceReminderBroadcastReceiver_MembersInjector(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.smartFeedMyFeedDaoProvider = smartFeedMyFeedDaoProvider;
    this.smartFeedSharedDaoProvider = smartFeedSharedDaoProvider;
  }

  /**
   * Static factory equivalent to the constructor. The providers are stored and not read until
   * injectMembers is called.
   */
  public static MembersInjector<GeofenceReminderBroadcastReceiver> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider) {
    return new GeofenceReminderBroadcastReceiver_MembersInjector(appExecutorsProvider, smartFeedMyFeedDaoProvider, smartFeedSharedDaoProvider);
  }

  @Override
  public void injectMembers(GeofenceReminderBroadcastReceiver instance) {
    // Providers are asked at injection time, so each receiver instance gets whatever the
    // provider's scope returns, shared or new.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectSmartFeedMyFeedDao(instance, smartFeedMyFeedDaoProvider.get());
    injectSmartFeedSharedDao(instance, smartFeedSharedDaoProvider.get());
  }

  /**
   * The setters store their argument as given, with no null check, and can set a single field on
   * their own.
   */
  public static void injectAppExecutors(GeofenceReminderBroadcastReceiver instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectSmartFeedMyFeedDao(GeofenceReminderBroadcastReceiver instance,
      SmartFeedMyFeedDao smartFeedMyFeedDao) {
    instance.smartFeedMyFeedDao = smartFeedMyFeedDao;
  }

  public static void injectSmartFeedSharedDao(GeofenceReminderBroadcastReceiver instance,
      SmartFeedSharedDao smartFeedSharedDao) {
    instance.smartFeedSharedDao = smartFeedSharedDao;
  }
}
