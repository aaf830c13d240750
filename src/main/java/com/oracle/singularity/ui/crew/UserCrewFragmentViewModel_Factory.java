/*
 * Creates UserCrewFragmentViewModel instances for dependency injection. The constructor takes only
 * the Application, and the repository and shared preferences are set afterwards through member
 * injection. Each get call asks every provider again and builds a new instance.
 */
package com.oracle.singularity.ui.crew;

import android.app.Application;
import android.content.SharedPreferences;

import com.oracle.common.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCrewFragmentViewModel_Factory implements Factory<UserCrewFragmentViewModel> {
  /**
   * Providers are kept rather than resolved, so each get call obtains its dependencies at that
   * moment.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserCrewFragmentViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserCrewFragmentViewModel get() {
    return provideInstance(applicationProvider, userRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Injection must follow construction because the two fields are not constructor parameters; the
   * view model's switchMap lambdas need the repository only later, when a trigger fires.
   */
  public static UserCrewFragmentViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    UserCrewFragmentViewModel instance =
        new UserCrewFragmentViewModel(applicationProvider.get());
    UserCrewFragmentViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    UserCrewFragmentViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static UserCrewFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserCrewFragmentViewModel_Factory(applicationProvider, userRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Builds an instance with only the Application, leaving userRepository and sharedPreferences
   * unset.
   */
  public static UserCrewFragmentViewModel newUserCrewFragmentViewModel(Application application) {
    return new UserCrewFragmentViewModel(application);
  }
}
