/*
 * Builds DemoViewModel instances for Dagger. The constructor and create only hold the seven
 * providers; each get call creates a new view model from the Application and then sets its six
 * repository and network fields through the DemoViewModel_MembersInjector static setters, so
 * callers receive a fully wired object. newDemoViewModel constructs one without setting any of
 * those fields. The factory keeps no instance of its own, so reuse depends on whoever calls get.
 */
package com.oracle.singularity.ui.login;

import android.app.Application;

import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.repository.DemoServerRepository;
import com.oracle.common.repository.LoginRepository;
import com.oracle.common.repository.ServerRepository;
import com.oracle.common.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemoViewModel_Factory implements Factory<DemoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AuthInterceptor> mainInterceptorProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<DemoServerRepository> demoServerRepositoryProvider;

  /**
   * Stores the providers only; nothing is requested from them until get runs.
   */
  public DemoViewModel_Factory(Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<AuthInterceptor> mainInterceptorProvider, Provider<BaseUrlHolder> baseUrlHolderProvider, Provider<ServerRepository> serverRepositoryProvider, Provider<DemoServerRepository> demoServerRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mainInterceptorProvider = mainInterceptorProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.demoServerRepositoryProvider = demoServerRepositoryProvider;
  }

  @Override
  public DemoViewModel get() {
    return provideInstance(applicationProvider, userRepositoryProvider, loginRepositoryProvider, mainInterceptorProvider, baseUrlHolderProvider, serverRepositoryProvider, demoServerRepositoryProvider);
  }

  public static DemoViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<DemoServerRepository> demoServerRepositoryProvider) {
    // The constructor takes only the Application; the other dependencies are fields that stay null
    // until the injector lines below run.
    DemoViewModel instance = new DemoViewModel(applicationProvider.get());
    // Each provider's get() is called once per instance, in the same order as
    // DemoViewModel_MembersInjector.injectMembers uses.
    DemoViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    DemoViewModel_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
    DemoViewModel_MembersInjector.injectMainInterceptor(instance, mainInterceptorProvider.get());
    DemoViewModel_MembersInjector.injectBaseUrlHolder(instance, baseUrlHolderProvider.get());
    DemoViewModel_MembersInjector.injectServerRepository(instance, serverRepositoryProvider.get());
    DemoViewModel_MembersInjector.injectDemoServerRepository(instance, demoServerRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers without requesting any values.
   */
  public static DemoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<DemoServerRepository> demoServerRepositoryProvider) {
    return new DemoViewModel_Factory(applicationProvider, userRepositoryProvider, loginRepositoryProvider, mainInterceptorProvider, baseUrlHolderProvider, serverRepositoryProvider, demoServerRepositoryProvider);
  }

  /**
   * Builds without field injection: the repository, interceptor and URL holder fields stay null,
   * so callers must fill them before using the login or reachability methods.
   */
  public static DemoViewModel newDemoViewModel(Application application) {
    return new DemoViewModel(application);
  }
}
