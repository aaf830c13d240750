/*
 * Builds ReminderDialogFragmentViewModel instances for Dagger from three providers. get()
 * delegates to provideInstance, which calls the empty constructor and then sets the repositories
 * and SharedPreferences through the members injector's static setters. Each get() therefore
 * returns a new, fully injected instance and asks each provider again.
 */
package com.oracle.singularity.ui.reminders;

import android.content.SharedPreferences;

import com.oracle.common.repository.SearchFeedRepository;
import com.oracle.common.repository.SmartFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderDialogFragmentViewModel_Factory implements Factory<ReminderDialogFragmentViewModel> {
  /**
   * Stored as providers rather than values, so each get() resolves them afresh; whether that
   * yields a shared object depends on the provider's scope.
   */
  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<SearchFeedRepository> searchFeedRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ReminderDialogFragmentViewModel_Factory(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.searchFeedRepositoryProvider = searchFeedRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ReminderDialogFragmentViewModel get() {
    return provideInstance(smartFeedRepositoryProvider, searchFeedRepositoryProvider, sharedPreferencesProvider);
  }

  public static ReminderDialogFragmentViewModel provideInstance(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Construction comes first because the injected fields are assigned onto the finished object,
    // in the order smart feed, search feed, preferences.
    ReminderDialogFragmentViewModel instance = new ReminderDialogFragmentViewModel();
    ReminderDialogFragmentViewModel_MembersInjector.injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    ReminderDialogFragmentViewModel_MembersInjector.injectSearchFeedRepository(instance, searchFeedRepositoryProvider.get());
    ReminderDialogFragmentViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same three providers.
   */
  public static ReminderDialogFragmentViewModel_Factory create(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReminderDialogFragmentViewModel_Factory(smartFeedRepositoryProvider, searchFeedRepositoryProvider, sharedPreferencesProvider);
  }

  public static ReminderDialogFragmentViewModel newReminderDialogFragmentViewModel(
      ) {
    // Returns an instance with its three injected fields left unset, so a caller must inject them
    // before firing any trigger.
    return new ReminderDialogFragmentViewModel();
  }
}
