/*
 * Builds AddRemoveUsersViewModel. get runs the constructor with the application and then sets the
 * user repository through the members injector, so the repository is still null while the
 * constructor runs. newAddRemoveUsersViewModel only runs the constructor and sets no repository.
 */
package com.oracle.singularity.ui.addremoveusers;

import android.app.Application;

import com.oracle.common.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRemoveUsersViewModel_Factory implements Factory<AddRemoveUsersViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AddRemoveUsersViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddRemoveUsersViewModel get() {
    return provideInstance(applicationProvider, userRepositoryProvider);
  }

  public static AddRemoveUsersViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The instance must exist before the repository can be set on its field.
    AddRemoveUsersViewModel instance = new AddRemoveUsersViewModel(applicationProvider.get());
    AddRemoveUsersViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static AddRemoveUsersViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddRemoveUsersViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  public static AddRemoveUsersViewModel newAddRemoveUsersViewModel(Application application) {
    return new AddRemoveUsersViewModel(application);
  }
}
