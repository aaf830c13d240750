/*
 * Builds LoginFragmentViewModel instances for Dagger. It holds one Provider per dependency, and
 * each get() call constructs a new view model from the Application, then fills its eight
 * injectable fields through the static setters of LoginFragmentViewModel_MembersInjector. The
 * constructor argument is fetched first and the fields afterwards, so the view model's constructor
 * runs before any of those fields is set. create and the public constructor only store providers,
 * and no dependency is fetched until get() runs.
 */
package com.oracle.singularity.ui.login;

import android.app.Application;
import android.content.SharedPreferences;

import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.LoginRepository;
import com.oracle.common.repository.ServerRepository;
import com.oracle.common.repository.UserRepository;
import com.oracle.common.utils.SharedPreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFragmentViewModel_Factory implements Factory<LoginFragmentViewModel> {
  /**
   * The Application is the only dependency passed to the view model's constructor; the other eight
   * providers feed field injection.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<AuthInterceptor> mainInterceptorProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  /**
   * Only stores the providers without calling any of them. The parameter order here must match
   * create and provideInstance, because the arguments are passed by position.
   */
  public LoginFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider, Provider<OAuthManager> oAuthManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.mainInterceptorProvider = mainInterceptorProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  @Override
  public LoginFragmentViewModel get() {
    // Delegates to the static provideInstance, so construction follows one path whether the caller
    // holds this factory or only the providers.
    return provideInstance(applicationProvider, userRepositoryProvider, loginRepositoryProvider,
        serverRepositoryProvider, mainInterceptorProvider, baseUrlHolderProvider,
        oAuthManagerProvider, sharedPreferencesProvider, sharedPreferencesUtilsProvider);
  }

  public static LoginFragmentViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider, Provider<OAuthManager> oAuthManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    // Each provider's get() is called once per built instance. Whether it hands back a shared
    // object or a fresh one is decided by the provider, not here.
    LoginFragmentViewModel instance = newLoginFragmentViewModel(applicationProvider.get());
    // Fields are assigned directly after construction, so code inside the LoginFragmentViewModel
    // constructor sees all of them as null. Each call sets a separate field.
    LoginFragmentViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    LoginFragmentViewModel_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
    LoginFragmentViewModel_MembersInjector.injectServerRepository(instance, serverRepositoryProvider.get());
    LoginFragmentViewModel_MembersInjector.injectMainInterceptor(instance, mainInterceptorProvider.get());
    LoginFragmentViewModel_MembersInjector.injectBaseUrlHolder(instance, baseUrlHolderProvider.get());
    LoginFragmentViewModel_MembersInjector.injectOAuthManager(instance, oAuthManagerProvider.get());
    LoginFragmentViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    LoginFragmentViewModel_MembersInjector.injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. Adding a dependency means changing this list, the constructor
   * and provideInstance together.
   */
  public static LoginFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider, Provider<OAuthManager> oAuthManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new LoginFragmentViewModel_Factory(applicationProvider, userRepositoryProvider, loginRepositoryProvider, serverRepositoryProvider, mainInterceptorProvider, baseUrlHolderProvider, oAuthManagerProvider, sharedPreferencesProvider, sharedPreferencesUtilsProvider);
  }

  /**
   * Calls only the one-argument constructor, so the returned instance has none of its injected
   * fields set yet.
   */
  public static LoginFragmentViewModel newLoginFragmentViewModel(Application application) {
    return new LoginFragmentViewModel(application);
  }
}
