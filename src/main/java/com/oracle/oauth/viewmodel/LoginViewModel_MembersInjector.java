/*
 * Dagger members injector for LoginViewModel that fills three fields after construction: the
 * authorization helper inherited from BaseAuthViewModel, the AppExecutors and the OAuthRepository.
 * The providers are stored by the constructor, and each injectMembers call asks each of them once.
 */
package com.oracle.oauth.viewmodel;

import com.oracle.oauth.dagger.AppExecutors;
import com.oracle.oauth.helper.AuthorizationHelper;
import com.oracle.oauth.repository.OAuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<AuthorizationHelper> authorizationHelperProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<OAuthRepository> oauthRepositoryProvider;

  public LoginViewModel_MembersInjector(Provider<AuthorizationHelper> authorizationHelperProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<OAuthRepository> oauthRepositoryProvider) {
    this.authorizationHelperProvider = authorizationHelperProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.oauthRepositoryProvider = oauthRepositoryProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<AuthorizationHelper> authorizationHelperProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<OAuthRepository> oauthRepositoryProvider) {
    return new LoginViewModel_MembersInjector(authorizationHelperProvider, appExecutorsProvider, oauthRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // The inherited field is set first, through the base injector's static setter, and then the
    // subclass's own two fields. Each value is fetched from its provider at this moment.
    BaseAuthViewModel_MembersInjector.injectAuthorizationHelper(instance, authorizationHelperProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectOauthRepository(instance, oauthRepositoryProvider.get());
  }

  // Static setters assign the fields directly, so a caller can also inject a single field with a
  // value it already holds.
  public static void injectAppExecutors(LoginViewModel instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectOauthRepository(LoginViewModel instance,
      OAuthRepository oauthRepository) {
    instance.oauthRepository = oauthRepository;
  }
}
