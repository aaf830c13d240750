/*
 * Dagger members injector for LogoutViewModel. The subclass adds no injected fields of its own, so
 * only the inherited authorizationHelper field is filled.
 */
package com.oracle.oauth.viewmodel;

import com.oracle.oauth.helper.AuthorizationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogoutViewModel_MembersInjector implements MembersInjector<LogoutViewModel> {
  private final Provider<AuthorizationHelper> authorizationHelperProvider;

  public LogoutViewModel_MembersInjector(
      Provider<AuthorizationHelper> authorizationHelperProvider) {
    this.authorizationHelperProvider = authorizationHelperProvider;
  }

  public static MembersInjector<LogoutViewModel> create(
      Provider<AuthorizationHelper> authorizationHelperProvider) {
    return new LogoutViewModel_MembersInjector(authorizationHelperProvider);
  }

  @Override
  public void injectMembers(LogoutViewModel instance) {
    // Delegates to the base injector's static setter, passing a helper drawn from the provider on
    // each call.
    BaseAuthViewModel_MembersInjector.injectAuthorizationHelper(instance, authorizationHelperProvider.get());
  }
}
