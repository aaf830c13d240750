/*
 * Wires the OAuth object graph with Dagger: a Builder collects an AppModule and a NetworkModule,
 * the constructor creates every provider once in initialize, and the getters and inject methods
 * draw objects from those providers. Providers wrapped in DoubleCheck return one instance for the
 * life of the component. The Gson, OkHttpClient and OAuthApi factories are left unwrapped, so each
 * of their gets builds a new object. One UrlHolder provider feeds the authorization helper, the
 * API and the repository, so all of them see the same holder.
 */
package com.oracle.oauth.dagger;

import android.content.Context;

import com.oracle.oauth.api.OAuthApi;
import com.oracle.oauth.helper.AuthorizationHelper;
import com.oracle.oauth.model.UrlHolder;
import com.oracle.oauth.repository.OAuthRepository;
import com.oracle.oauth.ui.OAuthMgmtActivity;
import com.oracle.oauth.viewmodel.BaseAuthViewModel_MembersInjector;
import com.oracle.oauth.viewmodel.LoginViewModel;
import com.oracle.oauth.viewmodel.LoginViewModel_MembersInjector;
import com.oracle.oauth.viewmodel.LogoutViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOAuthAppComponent implements OAuthAppComponent {
  private Provider<UrlHolder> provideIdcsBaseUrlHolderProvider;

  private Provider<AuthorizationHelper> providesAuthorizationHelperProvider;

  private Provider<AppExecutors> providesAppExecutorProvider;

  private NetworkModule networkModule;

  private Provider<Context> providesContextProvider;

  private NetworkModule_ProvidesGsonFactory providesGsonProvider;

  private NetworkModule_ProvidesOkHttpClientFactory providesOkHttpClientProvider;

  private NetworkModule_ProvideOAuthApiFactory provideOAuthApiProvider;

  private Provider<OAuthRepository> provideOacRepositoryProvider;

  private DaggerOAuthAppComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider must exist before the providers it is handed to. For
   * example, the UrlHolder provider comes before the helper, API and repository providers that
   * take it.
   */
  private void initialize(final Builder builder) {
    // Kept for getOAuthApi, which calls the module directly instead of going through a provider.
    this.networkModule = builder.networkModule;
    this.provideIdcsBaseUrlHolderProvider = DoubleCheck.provider(NetworkModule_ProvideIdcsBaseUrlHolderFactory.create(builder.networkModule));
    this.providesAuthorizationHelperProvider = DoubleCheck.provider(AppModule_ProvidesAuthorizationHelperFactory.create(builder.appModule, this.provideIdcsBaseUrlHolderProvider));
    this.providesAppExecutorProvider = DoubleCheck.provider(AppModule_ProvidesAppExecutorFactory.create(builder.appModule));
    this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(builder.appModule));
    this.providesGsonProvider = NetworkModule_ProvidesGsonFactory.create(builder.networkModule);
    this.providesOkHttpClientProvider = NetworkModule_ProvidesOkHttpClientFactory.create(builder.networkModule);
    // Left unwrapped; in this class it is only passed into the repository provider below. Because
    // that provider memoizes, the repository is given a single API built from fresh Gson and
    // OkHttpClient objects.
    this.provideOAuthApiProvider = NetworkModule_ProvideOAuthApiFactory.create(builder.networkModule, providesGsonProvider, providesOkHttpClientProvider, provideIdcsBaseUrlHolderProvider);
    this.provideOacRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideOacRepositoryFactory.create(builder.networkModule, providesContextProvider, provideOAuthApiProvider, provideIdcsBaseUrlHolderProvider));
  }

  @Override
  public OAuthApi getOAuthApi() {
    // Builds a new OAuthApi, Gson and OkHttpClient on every call, with only the UrlHolder taken
    // from the shared memoized provider, so the result is not the instance held by the repository.
    return NetworkModule_ProvideOAuthApiFactory.proxyProvideOAuthApi(networkModule, NetworkModule_ProvidesGsonFactory.proxyProvidesGson(networkModule), NetworkModule_ProvidesOkHttpClientFactory.proxyProvidesOkHttpClient(networkModule), provideIdcsBaseUrlHolderProvider.get());
  }

  @Override
  public UrlHolder getUrlHolder() {
    return provideIdcsBaseUrlHolderProvider.get();
  }

  @Override
  public void inject(OAuthMgmtActivity activity) {
  }

  @Override
  public void inject(LoginViewModel loginViewModel) {
    injectLoginViewModel(loginViewModel);
  }

  @Override
  public void inject(LogoutViewModel logoutViewModel) {
    injectLogoutViewModel(logoutViewModel);
  }

  /**
   * Every object injected here comes from a memoized provider, so each injected LoginViewModel
   * shares the same helper, executors and repository.
   */
  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    BaseAuthViewModel_MembersInjector.injectAuthorizationHelper(instance, providesAuthorizationHelperProvider.get());
    LoginViewModel_MembersInjector.injectAppExecutors(instance, providesAppExecutorProvider.get());
    LoginViewModel_MembersInjector.injectOauthRepository(instance, provideOacRepositoryProvider.get());
    return instance;
  }

  /**
   * LogoutViewModel receives only the authorization helper, the same shared instance that
   * LoginViewModel gets.
   */
  private LogoutViewModel injectLogoutViewModel(LogoutViewModel instance) {
    BaseAuthViewModel_MembersInjector.injectAuthorizationHelper(instance, providesAuthorizationHelperProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * A missing NetworkModule is replaced by a default one, but AppModule has no default and build
     * throws IllegalStateException without it. Passing null to either setter throws
     * NullPointerException right away.
     */
    public OAuthAppComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOAuthAppComponent(this);
    }
  }
}
