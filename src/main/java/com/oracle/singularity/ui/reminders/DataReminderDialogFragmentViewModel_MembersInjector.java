/*
 * Sets the smartFeedRepository and searchFeedRepository fields of a
 * DataReminderDialogFragmentViewModel from two providers. injectMembers takes one value from each
 * provider per call and passes it to the static setters.
 * DataReminderDialogFragmentViewModel_Factory also calls those setters directly when it builds a
 * new view model.
 */
package com.oracle.singularity.ui.reminders;

import com.oracle.common.repository.SearchFeedRepository;
import com.oracle.common.repository.SmartFeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataReminderDialogFragmentViewModel_MembersInjector implements MembersInjector<DataReminderDialogFragmentViewModel> {
  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<SearchFeedRepository> searchFeedRepositoryProvider;

  public DataReminderDialogFragmentViewModel_MembersInjector(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider) {
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.searchFeedRepositoryProvider = searchFeedRepositoryProvider;
  }

  /**
   * Does the same as the constructor, typed as a MembersInjector for callers that need only the
   * interface.
   */
  public static MembersInjector<DataReminderDialogFragmentViewModel> create(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider) {
    return new DataReminderDialogFragmentViewModel_MembersInjector(smartFeedRepositoryProvider, searchFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(DataReminderDialogFragmentViewModel instance) {
    // Sets the smart feed repository first and then the search feed one; each provider's get is
    // called once per injection.
    injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    injectSearchFeedRepository(instance, searchFeedRepositoryProvider.get());
  }

  /**
   * Assigns the package-visible field directly and overwrites any earlier value; a null argument
   * is stored as null.
   */
  public static void injectSmartFeedRepository(DataReminderDialogFragmentViewModel instance,
      SmartFeedRepository smartFeedRepository) {
    instance.smartFeedRepository = smartFeedRepository;
  }

  public static void injectSearchFeedRepository(DataReminderDialogFragmentViewModel instance,
      SearchFeedRepository searchFeedRepository) {
    instance.searchFeedRepository = searchFeedRepository;
  }
}
