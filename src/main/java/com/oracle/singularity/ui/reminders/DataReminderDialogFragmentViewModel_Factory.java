/*
 * Builds DataReminderDialogFragmentViewModel instances for dependency injection. get delegates to
 * provideInstance, which creates the view model with its no-argument constructor and then sets
 * both repositories through DataReminderDialogFragmentViewModel_MembersInjector. Nothing is
 * cached, so each get returns a new view model.
 */
package com.oracle.singularity.ui.reminders;

import com.oracle.common.repository.SearchFeedRepository;
import com.oracle.common.repository.SmartFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataReminderDialogFragmentViewModel_Factory implements Factory<DataReminderDialogFragmentViewModel> {
  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<SearchFeedRepository> searchFeedRepositoryProvider;

  public DataReminderDialogFragmentViewModel_Factory(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider) {
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.searchFeedRepositoryProvider = searchFeedRepositoryProvider;
  }

  @Override
  public DataReminderDialogFragmentViewModel get() {
    // Reads both providers again on every call; the repositories may be shared, but the view model
    // never is.
    return provideInstance(smartFeedRepositoryProvider, searchFeedRepositoryProvider);
  }

  public static DataReminderDialogFragmentViewModel provideInstance(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider) {
    // The repositories are set only after the constructor returns, so the constructor cannot use
    // the values from these providers.
    DataReminderDialogFragmentViewModel instance = new DataReminderDialogFragmentViewModel();
    DataReminderDialogFragmentViewModel_MembersInjector.injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    DataReminderDialogFragmentViewModel_MembersInjector.injectSearchFeedRepository(instance, searchFeedRepositoryProvider.get());
    return instance;
  }

  public static DataReminderDialogFragmentViewModel_Factory create(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider) {
    return new DataReminderDialogFragmentViewModel_Factory(smartFeedRepositoryProvider, searchFeedRepositoryProvider);
  }

  /**
   * Returns a view model with neither repository set, so a caller must inject both before using
   * it.
   */
  public static DataReminderDialogFragmentViewModel newDataReminderDialogFragmentViewModel() {
    return new DataReminderDialogFragmentViewModel();
  }
}
