/*
 * Dagger members injector that writes an AuthorizationHelper into the authorizationHelper field of
 * a BaseAuthViewModel after the view model has been constructed.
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
public final class BaseAuthViewModel_MembersInjector implements MembersInjector<BaseAuthViewModel> {
  private final Provider<AuthorizationHelper> authorizationHelperProvider;

  public BaseAuthViewModel_MembersInjector(
      Provider<AuthorizationHelper> authorizationHelperProvider) {
    this.authorizationHelperProvider = authorizationHelperProvider;
  }

  public static MembersInjector<BaseAuthViewModel> create(
      Provider<AuthorizationHelper> authorizationHelperProvider) {
    return new BaseAuthViewModel_MembersInjector(authorizationHelperProvider);
  }

  @Override
  public void injectMembers(BaseAuthViewModel instance) {
    // A value is pulled from the provider on each injection rather than once at construction.
    injectAuthorizationHelper(instance, authorizationHelperProvider.get());
  }

  // Static, so the login and logout injectors can set the inherited field without holding an
  // instance of this class. It assigns the field directly, so the field must be visible within
  // this package.
  public static void injectAuthorizationHelper(BaseAuthViewModel instance,
      AuthorizationHelper authorizationHelper) {
    instance.authorizationHelper = authorizationHelper;
  }
}
