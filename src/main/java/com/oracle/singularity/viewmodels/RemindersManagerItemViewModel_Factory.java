/*
 * Creates RemindersManagerItemViewModel instances for the injection graph. get() builds the view
 * model with the Application from its provider, then sets its smart feed repository field through
 * RemindersManagerItemViewModel_MembersInjector. Each call returns a new instance.
 */
package com.oracle.singularity.viewmodels;

import android.app.Application;

import com.oracle.common.repository.SmartFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindersManagerItemViewModel_Factory implements Factory<RemindersManagerItemViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  /**
   * Providers are stored here and read only inside get().
   */
  public RemindersManagerItemViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
  }

  @Override
  public RemindersManagerItemViewModel get() {
    return provideInstance(applicationProvider, smartFeedRepositoryProvider);
  }

  public static RemindersManagerItemViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider) {
    // Construction happens first, so the repository field is still null inside the constructor.
    RemindersManagerItemViewModel instance = newRemindersManagerItemViewModel(applicationProvider.get());
    RemindersManagerItemViewModel_MembersInjector.injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    return instance;
  }

  public static RemindersManagerItemViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider) {
    // Static equivalent of the constructor.
    return new RemindersManagerItemViewModel_Factory(applicationProvider, smartFeedRepositoryProvider);
  }

  /**
   * Returns a bare instance without its repository.
   */
  public static RemindersManagerItemViewModel newRemindersManagerItemViewModel(
      Application application) {
    return new RemindersManagerItemViewModel(application);
  }
}
