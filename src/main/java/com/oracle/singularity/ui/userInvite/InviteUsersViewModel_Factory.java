/*
 * Builds InviteUsersViewModel in two steps: it calls the constructor with the Application, then
 * sets the repository field through InviteUsersViewModel_MembersInjector. The field must be set
 * before getContactsLiveData is called, because the constructor does not receive the repository.
 */
package com.oracle.singularity.ui.userInvite;

import android.app.Application;

import com.oracle.common.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteUsersViewModel_Factory implements Factory<InviteUsersViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public InviteUsersViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public InviteUsersViewModel get() {
    // Each get call builds a new view model and pulls new values from both providers.
    return provideInstance(applicationProvider, userRepositoryProvider);
  }

  public static InviteUsersViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The constructor takes only the Application; until the next line runs, userRepository is
    // still null.
    InviteUsersViewModel instance = new InviteUsersViewModel(applicationProvider.get());
    InviteUsersViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static InviteUsersViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new InviteUsersViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model without injecting the repository; the caller must set userRepository
   * before contacts are requested.
   */
  public static InviteUsersViewModel newInviteUsersViewModel(Application application) {
    return new InviteUsersViewModel(application);
  }
}
