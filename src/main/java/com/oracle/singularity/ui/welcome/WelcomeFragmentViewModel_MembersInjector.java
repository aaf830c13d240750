/*
 * Fills the two injected fields of an existing WelcomeFragmentViewModel from providers.
 * injectMembers pulls one value from each provider per call. The static inject methods write a
 * given value directly, and WelcomeFragmentViewModel_Factory uses them right after construction.
 */
package com.oracle.singularity.ui.welcome;

import android.content.SharedPreferences;

import com.oracle.common.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragmentViewModel_MembersInjector implements MembersInjector<WelcomeFragmentViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public WelcomeFragmentViewModel_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  public static MembersInjector<WelcomeFragmentViewModel> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new WelcomeFragmentViewModel_MembersInjector(sharedPreferencesProvider, sharedPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(WelcomeFragmentViewModel instance) {
    // Calling this twice on one instance overwrites both fields with whatever the providers return
    // the second time.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
  }

  public static void injectSharedPreferences(WelcomeFragmentViewModel instance,
      SharedPreferences sharedPreferences) {
    // Direct field write, which compiles only because this class shares the view model's package
    // and the field is package-private.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSharedPreferencesUtils(WelcomeFragmentViewModel instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }
}
