/*
 * Supplies SsoActivity's dependencies from three providers, each asked once per injectMembers
 * call. The shared preferences and restrictions handler fields are set through the static methods
 * of NightModeAwareActivity_MembersInjector. Only the view model factory field is assigned by this
 * class.
 */
package com.oracle.singularity.ui.common;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.utils.RestrictionsHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SsoActivity_MembersInjector implements MembersInjector<SsoActivity> {
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<RestrictionsHandler> restrictionsHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SsoActivity_MembersInjector(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<RestrictionsHandler> restrictionsHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.restrictionsHandlerProvider = restrictionsHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SsoActivity> create(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<RestrictionsHandler> restrictionsHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SsoActivity_MembersInjector(sharedPreferencesUtilsProvider, restrictionsHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SsoActivity instance) {
    // These two fields are assigned before the view model factory, and a throwing provider here
    // leaves viewModelFactory unset.
    NightModeAwareActivity_MembersInjector.injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    NightModeAwareActivity_MembersInjector.injectRestrictionsHandler(instance, restrictionsHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write with no null check, so the viewModelFactory field must be visible from this
   * package.
   */
  public static void injectViewModelFactory(SsoActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
