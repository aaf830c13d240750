/*
 * Fills a UserCrewFragmentViewModel's userRepository and sharedPreferences fields from two
 * providers held by the injector. The constructor or create stores the providers. Each
 * injectMembers call asks both providers for a value and hands it to the static setter for that
 * field, repository first. The static setters write the fields directly, so those fields must be
 * visible within this package.
 */
package com.oracle.singularity.ui.crew;

import android.content.SharedPreferences;

import com.oracle.common.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCrewFragmentViewModel_MembersInjector implements MembersInjector<UserCrewFragmentViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserCrewFragmentViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<UserCrewFragmentViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserCrewFragmentViewModel_MembersInjector(userRepositoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(UserCrewFragmentViewModel instance) {
    // Each provider's get is called at injection time, not at construction, so every injection
    // receives whatever the provider supplies at that moment.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectUserRepository(UserCrewFragmentViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSharedPreferences(UserCrewFragmentViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
