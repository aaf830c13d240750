/*
 * Writes the smart feed repository into a RemindersManagerItemViewModel's package-private field.
 * It does this either through injectMembers, using the stored provider, or through the static
 * method the factory calls after construction.
 */
package com.oracle.singularity.viewmodels;

import com.oracle.common.repository.SmartFeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindersManagerItemViewModel_MembersInjector implements MembersInjector<RemindersManagerItemViewModel> {
  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  public RemindersManagerItemViewModel_MembersInjector(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider) {
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
  }

  public static MembersInjector<RemindersManagerItemViewModel> create(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider) {
    return new RemindersManagerItemViewModel_MembersInjector(smartFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(RemindersManagerItemViewModel instance) {
    // Takes a fresh value from the provider on each call and replaces the field.
    injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
  }

  public static void injectSmartFeedRepository(RemindersManagerItemViewModel instance,
      SmartFeedRepository smartFeedRepository) {
    instance.smartFeedRepository = smartFeedRepository;
  }
}
