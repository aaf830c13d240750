/*
 * Injects UserRepository's members for Dagger. injectMembers takes one SharedPreferencesUtils from
 * the stored provider on each call and passes it to the static setter, which assigns the field.
 * The static setter can also be called on its own with an instance that is already built.
 */
package com.oracle.common.repository;

import com.oracle.common.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UserRepository's package-private injected field directly, so that field has to stay
 * non-private and in this package.
 */
public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public UserRepository_MembersInjector(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  public static MembersInjector<UserRepository> create(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new UserRepository_MembersInjector(sharedPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(UserRepository instance) {
    // Provider.get runs on every injection, so whether repositories share one instance depends on
    // how the provider is scoped.
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
  }

  public static void injectSharedPreferencesUtils(UserRepository instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }
}
