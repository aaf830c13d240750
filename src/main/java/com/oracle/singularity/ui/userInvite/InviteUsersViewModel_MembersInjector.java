/*
 * Assigns the view model's userRepository field, which its constructor leaves unset.
 * InviteUsersViewModel_Factory calls the static injectUserRepository right after construction, and
 * injectMembers does the same using its own provider.
 */
package com.oracle.singularity.ui.userInvite;

import com.oracle.common.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteUsersViewModel_MembersInjector implements MembersInjector<InviteUsersViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public InviteUsersViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<InviteUsersViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new InviteUsersViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(InviteUsersViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(InviteUsersViewModel instance,
      UserRepository userRepository) {
    // Writes the package-private field directly, so this class must share the view model's
    // package.
    instance.userRepository = userRepository;
  }
}
