/*
 * Sets DemoViewModel's six injected fields from Dagger providers. Each static inject method writes
 * one package-visible field and is also called by DemoViewModel_Factory right after construction.
 * injectMembers does the same for an already built instance by asking every provider for a value.
 * Nothing is checked for null; whatever a provider returns is stored as is.
 */
package com.oracle.singularity.ui.login;

import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.repository.DemoServerRepository;
import com.oracle.common.repository.LoginRepository;
import com.oracle.common.repository.ServerRepository;
import com.oracle.common.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemoViewModel_MembersInjector implements MembersInjector<DemoViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AuthInterceptor> mainInterceptorProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<DemoServerRepository> demoServerRepositoryProvider;

  /**
   * Stores the providers only; no value is requested until injectMembers runs.
   */
  public DemoViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<AuthInterceptor> mainInterceptorProvider, Provider<BaseUrlHolder> baseUrlHolderProvider, Provider<ServerRepository> serverRepositoryProvider, Provider<DemoServerRepository> demoServerRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mainInterceptorProvider = mainInterceptorProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.demoServerRepositoryProvider = demoServerRepositoryProvider;
  }

  /**
   * Static entry point that wraps the six providers in a new injector.
   */
  public static MembersInjector<DemoViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<DemoServerRepository> demoServerRepositoryProvider) {
    return new DemoViewModel_MembersInjector(userRepositoryProvider, loginRepositoryProvider, mainInterceptorProvider, baseUrlHolderProvider, serverRepositoryProvider, demoServerRepositoryProvider);
  }

  @Override
  public void injectMembers(DemoViewModel instance) {
    // Each call asks every provider again, so injecting the same instance twice may store new
    // objects, depending on the providers' scope.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectMainInterceptor(instance, mainInterceptorProvider.get());
    injectBaseUrlHolder(instance, baseUrlHolderProvider.get());
    injectServerRepository(instance, serverRepositoryProvider.get());
    injectDemoServerRepository(instance, demoServerRepositoryProvider.get());
  }

  /**
   * Direct field write, possible because this class shares DemoViewModel's package and the field
   * has default access.
   */
  public static void injectUserRepository(DemoViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLoginRepository(DemoViewModel instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectMainInterceptor(DemoViewModel instance,
      AuthInterceptor mainInterceptor) {
    instance.mainInterceptor = mainInterceptor;
  }

  public static void injectBaseUrlHolder(DemoViewModel instance, BaseUrlHolder baseUrlHolder) {
    instance.baseUrlHolder = baseUrlHolder;
  }

  public static void injectServerRepository(DemoViewModel instance,
      ServerRepository serverRepository) {
    instance.serverRepository = serverRepository;
  }

  public static void injectDemoServerRepository(DemoViewModel instance,
      DemoServerRepository demoServerRepository) {
    instance.demoServerRepository = demoServerRepository;
  }
}
