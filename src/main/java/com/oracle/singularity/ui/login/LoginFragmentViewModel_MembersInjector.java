/*
 * Fills the injectable fields of an already constructed LoginFragmentViewModel. injectMembers
 * pulls one value from each of eight stored providers and hands it to a matching static setter.
 * LoginFragmentViewModel_Factory also calls those same static setters directly after it builds an
 * instance. The setters write package-private fields of the view model, which requires this class
 * to share its package. Nothing here constructs the view model, so the caller owns creation and
 * must run injection before the fields are read.
 */
package com.oracle.singularity.ui.login;

import android.content.SharedPreferences;

import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.LoginRepository;
import com.oracle.common.repository.ServerRepository;
import com.oracle.common.repository.UserRepository;
import com.oracle.common.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragmentViewModel_MembersInjector implements MembersInjector<LoginFragmentViewModel> {
  /**
   * There is no Application provider here because the Application is a constructor argument of the
   * view model, not an injected field.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<AuthInterceptor> mainInterceptorProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  /**
   * Only stores the providers; none is resolved until injectMembers runs.
   */
  public LoginFragmentViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider, Provider<OAuthManager> oAuthManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.mainInterceptorProvider = mainInterceptorProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<LoginFragmentViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider, Provider<OAuthManager> oAuthManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new LoginFragmentViewModel_MembersInjector(userRepositoryProvider, loginRepositoryProvider, serverRepositoryProvider, mainInterceptorProvider, baseUrlHolderProvider, oAuthManagerProvider, sharedPreferencesProvider, sharedPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(LoginFragmentViewModel instance) {
    // Calling injectMembers again on the same instance overwrites every field with whatever the
    // providers return at that moment.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectServerRepository(instance, serverRepositoryProvider.get());
    injectMainInterceptor(instance, mainInterceptorProvider.get());
    injectBaseUrlHolder(instance, baseUrlHolderProvider.get());
    injectOAuthManager(instance, oAuthManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the field. Being static, it lets
   * the factory inject without creating an injector instance.
   */
  public static void injectUserRepository(LoginFragmentViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLoginRepository(LoginFragmentViewModel instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectServerRepository(LoginFragmentViewModel instance,
      ServerRepository serverRepository) {
    instance.serverRepository = serverRepository;
  }

  public static void injectMainInterceptor(LoginFragmentViewModel instance,
      AuthInterceptor mainInterceptor) {
    // The field name mainInterceptor must match the view model's field exactly for this assignment
    // to compile, even though its type is AuthInterceptor.
    instance.mainInterceptor = mainInterceptor;
  }

  public static void injectBaseUrlHolder(LoginFragmentViewModel instance,
      BaseUrlHolder baseUrlHolder) {
    instance.baseUrlHolder = baseUrlHolder;
  }

  public static void injectOAuthManager(LoginFragmentViewModel instance,
      OAuthManager oAuthManager) {
    instance.oAuthManager = oAuthManager;
  }

  public static void injectSharedPreferences(LoginFragmentViewModel instance,
      SharedPreferences sharedPreferences) {
    // LoginFragment's injector receives a SharedPreferences from its own provider. Whether both
    // classes end up with one object depends on how that provider is bound.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSharedPreferencesUtils(LoginFragmentViewModel instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }
}
