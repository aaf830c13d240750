/*
 * Sets the view model's user repository field, either from a provider in injectMembers or directly
 * through the static injectUserRepository.
 */
package com.oracle.singularity.ui.addremoveusers;

import com.oracle.common.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRemoveUsersViewModel_MembersInjector implements MembersInjector<AddRemoveUsersViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AddRemoveUsersViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AddRemoveUsersViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AddRemoveUsersViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(AddRemoveUsersViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(
      AddRemoveUsersViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
