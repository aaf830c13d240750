/*
 * Fills the three @Inject fields of DateReminderBroadcastReceiver from Dagger providers. Each
 * injectMembers call takes one value from each provider. It hands each value to a static setter
 * that writes the receiver's package-private field directly, which is why this class sits in the
 * receiver's package.
 */
package com.oracle.singularity.utils.reminders;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateReminderBroadcastReceiver_MembersInjector implements MembersInjector<DateReminderBroadcastReceiver> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider;

  private final Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider;

  public DateReminderBroadcastReceiver_MembersInjector(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.smartFeedMyFeedDaoProvider = smartFeedMyFeedDaoProvider;
    this.smartFeedSharedDaoProvider = smartFeedSharedDaoProvider;
  }

  /**
   * Static factory with the same effect as the constructor. The providers are only stored and are
   * not asked for values until injectMembers runs.
   */
  public static MembersInjector<DateReminderBroadcastReceiver> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider) {
    return new DateReminderBroadcastReceiver_MembersInjector(appExecutorsProvider, smartFeedMyFeedDaoProvider, smartFeedSharedDaoProvider);
  }

  @Override
  public void injectMembers(DateReminderBroadcastReceiver instance) {
    // get() is called at injection time, so whether receivers share one executor or DAO instance
    // depends on each provider's scope.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectSmartFeedMyFeedDao(instance, smartFeedMyFeedDaoProvider.get());
    injectSmartFeedSharedDao(instance, smartFeedSharedDaoProvider.get());
  }

  /**
   * The setters assign whatever they are given, with no null check, and can be called one field at
   * a time.
   */
  public static void injectAppExecutors(DateReminderBroadcastReceiver instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectSmartFeedMyFeedDao(DateReminderBroadcastReceiver instance,
      SmartFeedMyFeedDao smartFeedMyFeedDao) {
    instance.smartFeedMyFeedDao = smartFeedMyFeedDao;
  }

  public static void injectSmartFeedSharedDao(DateReminderBroadcastReceiver instance,
      SmartFeedSharedDao smartFeedSharedDao) {
    instance.smartFeedSharedDao = smartFeedSharedDao;
  }
}
