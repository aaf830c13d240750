/*
 * Assigns the two injected fields of a NightModeAwareActivity from their providers when
 * injectMembers runs; each static helper sets one package-private field directly.
 */
package com.oracle.singularity.ui.common;

import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.utils.RestrictionsHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NightModeAwareActivity_MembersInjector implements MembersInjector<NightModeAwareActivity> {
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;
  private final Provider<RestrictionsHandler> restrictionsHandlerProvider;

  /**
   * The providers are only stored here; they are not called until injectMembers runs.
   */
  public NightModeAwareActivity_MembersInjector(Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider, Provider<RestrictionsHandler> restrictionsHandlerProvider) {
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.restrictionsHandlerProvider = restrictionsHandlerProvider;
  }

  public static MembersInjector<NightModeAwareActivity> create(Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider, Provider<RestrictionsHandler> restrictionsHandlerProvider) {
    return new NightModeAwareActivity_MembersInjector(sharedPreferencesUtilsProvider, restrictionsHandlerProvider);
  }

  @Override
  public void injectMembers(NightModeAwareActivity instance) {
    // Both values must be in place before NightModeAwareActivity.onCreate calls
    // checkScreenshotRestriction, which reads restrictionsHandler.
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    injectRestrictionsHandler(instance, restrictionsHandlerProvider.get());
  }

  public static void injectSharedPreferencesUtils(NightModeAwareActivity instance, SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }

  public static void injectRestrictionsHandler(NightModeAwareActivity instance, RestrictionsHandler restrictionsHandler) {
    instance.restrictionsHandler = restrictionsHandler;
  }
}
