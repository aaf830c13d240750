/*
 * Fills nine fields of an already created SplashFragment with objects from Dagger providers, one
 * provider per field. injectMembers calls each provider once and hands the result to a static
 * setter that assigns the field directly, so those fields must be reachable from this package and
 * must not be final. None of the injected objects is in the fragment until injectMembers has run.
 */
package com.oracle.singularity.ui.splash;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.AppExecutors;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the androidx ViewModelProvider.Factory stored in the fragment's viewModelFactory
   * field; this injector only passes it on and never calls it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  /**
   * Supplies an AuthInterceptor, which is written to the fragment's mainInterceptor field.
   */
  private final Provider<AuthInterceptor> mainInterceptorProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  /**
   * Providers are kept unread, so building the injector performs no lookups and cannot fail
   * because a dependency is unavailable.
   */
  public SplashFragment_MembersInjector(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Application> applicationProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.rxBusProvider = rxBusProvider;
    this.applicationProvider = applicationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    // SharedPreferences and SharedPreferencesUtils come from separate providers, so nothing here
    // ties the utility object to the same preferences instance.
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.mainInterceptorProvider = mainInterceptorProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  /**
   * Same as the constructor, but returns the injector typed as MembersInjector<SplashFragment>.
   */
  public static MembersInjector<SplashFragment> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Application> applicationProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    return new SplashFragment_MembersInjector(
        appExecutorsProvider,
        rxBusProvider,
        applicationProvider,
        viewModelFactoryProvider,
        sharedPreferencesProvider,
        sharedPreferencesUtilsProvider,
        mainInterceptorProvider,
        baseUrlHolderProvider,
        oAuthManagerProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Providers are read in this fixed order, one get() each; if one throws, the fields set before
    // it stay assigned and the later ones keep their previous values.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    injectMainInterceptor(instance, mainInterceptorProvider.get());
    injectBaseUrlHolder(instance, baseUrlHolderProvider.get());
    injectOAuthManager(instance, oAuthManagerProvider.get());
  }

  /**
   * Each static setter assigns its field with no null check, so a provider that returns null
   * leaves that field null.
   */
  public static void injectAppExecutors(SplashFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectRxBus(SplashFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectApplication(SplashFragment instance, Application application) {
    instance.application = application;
  }

  public static void injectViewModelFactory(SplashFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferences(SplashFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSharedPreferencesUtils(SplashFragment instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }

  public static void injectMainInterceptor(SplashFragment instance,
      AuthInterceptor mainInterceptor) {
    instance.mainInterceptor = mainInterceptor;
  }

  public static void injectBaseUrlHolder(SplashFragment instance, BaseUrlHolder baseUrlHolder) {
    instance.baseUrlHolder = baseUrlHolder;
  }

  public static void injectOAuthManager(SplashFragment instance, OAuthManager oAuthManager) {
    // Calling a setter again, directly or through a second injectMembers, replaces the earlier
    // value.
    instance.oAuthManager = oAuthManager;
  }
}
