/*
 * Fills the fragment's package-private injected fields: the view model factory, the application
 * and the shared preferences. The constructor and create only keep the three providers.
 * injectMembers calls get on each provider at injection time and passes the value to the matching
 * static setter. The static setters can also be called on their own.
 */
package com.oracle.singularity.ui.addremoveusers;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRemoveUsersFragment_MembersInjector implements MembersInjector<AddRemoveUsersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AddRemoveUsersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AddRemoveUsersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AddRemoveUsersFragment_MembersInjector(
        viewModelFactoryProvider, applicationProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AddRemoveUsersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(
      AddRemoveUsersFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectApplication(
      AddRemoveUsersFragment instance, Application application) {
    instance.application = application;
  }

  public static void injectSharedPreferences(
      AddRemoveUsersFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
