/*
 * Assigns the three @Inject fields of an existing ReminderDialogFragmentViewModel. injectMembers
 * takes one value from each provider and passes it to a static setter that writes the
 * package-visible field directly. The factory reuses these static setters after construction.
 * Nothing here touches the view model's triggers, so injection may happen any time before the
 * first trigger fires.
 */
package com.oracle.singularity.ui.reminders;

import android.content.SharedPreferences;

import com.oracle.common.repository.SearchFeedRepository;
import com.oracle.common.repository.SmartFeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderDialogFragmentViewModel_MembersInjector implements MembersInjector<ReminderDialogFragmentViewModel> {
  /**
   * One provider per injected field, queried again on every injectMembers call.
   */
  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<SearchFeedRepository> searchFeedRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ReminderDialogFragmentViewModel_MembersInjector(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.searchFeedRepositoryProvider = searchFeedRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ReminderDialogFragmentViewModel> create(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReminderDialogFragmentViewModel_MembersInjector(smartFeedRepositoryProvider, searchFeedRepositoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ReminderDialogFragmentViewModel instance) {
    // Each provider's get() runs once per call, in field order; a provider that throws leaves the
    // later fields unassigned.
    injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    injectSearchFeedRepository(instance, searchFeedRepositoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSmartFeedRepository(ReminderDialogFragmentViewModel instance,
      SmartFeedRepository smartFeedRepository) {
    // Writes the field directly, which requires the field to be non-private and this class to be
    // in the same package.
    instance.smartFeedRepository = smartFeedRepository;
  }

  public static void injectSearchFeedRepository(ReminderDialogFragmentViewModel instance,
      SearchFeedRepository searchFeedRepository) {
    instance.searchFeedRepository = searchFeedRepository;
  }

  public static void injectSharedPreferences(ReminderDialogFragmentViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
