/*
 * Supplies a UserCrewFragment with its view-model factory and its crew and users adapter
 * factories. The three providers are kept from construction. injectMembers pulls one value from
 * each provider and writes it through the matching static setter in a fixed order: view-model
 * factory, then crew adapter factory, then users adapter factory. The static setters assign
 * package-visible fields directly, so any one of them can also be called alone to set a single
 * field.
 */
package com.oracle.singularity.ui.crew;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.singularity.adapters.CrewAdapterFactory;
import com.oracle.singularity.adapters.UsersAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCrewFragment_MembersInjector implements MembersInjector<UserCrewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CrewAdapterFactory> crewAdapterFactoryProvider;

  private final Provider<UsersAdapterFactory> usersAdapterFactoryProvider;

  public UserCrewFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CrewAdapterFactory> crewAdapterFactoryProvider,
      Provider<UsersAdapterFactory> usersAdapterFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crewAdapterFactoryProvider = crewAdapterFactoryProvider;
    this.usersAdapterFactoryProvider = usersAdapterFactoryProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<UserCrewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CrewAdapterFactory> crewAdapterFactoryProvider,
      Provider<UsersAdapterFactory> usersAdapterFactoryProvider) {
    return new UserCrewFragment_MembersInjector(viewModelFactoryProvider, crewAdapterFactoryProvider, usersAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(UserCrewFragment instance) {
    // Nothing here checks for null, so a provider that yields null leaves the matching fragment
    // field null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrewAdapterFactory(instance, crewAdapterFactoryProvider.get());
    injectUsersAdapterFactory(instance, usersAdapterFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserCrewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCrewAdapterFactory(UserCrewFragment instance,
      CrewAdapterFactory crewAdapterFactory) {
    instance.crewAdapterFactory = crewAdapterFactory;
  }

  public static void injectUsersAdapterFactory(UserCrewFragment instance,
      UsersAdapterFactory usersAdapterFactory) {
    instance.usersAdapterFactory = usersAdapterFactory;
  }
}
