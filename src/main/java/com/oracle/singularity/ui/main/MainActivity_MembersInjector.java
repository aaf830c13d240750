/*
 * Fills the ten dependency fields of a MainActivity after Android has created the activity itself,
 * since activities are not built through a constructor the app calls. injectMembers first
 * delegates the fields that belong to the activity's supertypes. Two go to
 * NightModeAwareActivity_MembersInjector, and the view model factory goes to
 * SsoActivity_MembersInjector. It then sets MainActivity's own seven fields through the static
 * setters below. Each provider is read once per injectMembers call, and each setter is a plain
 * assignment to a field reachable from this package.
 */
package com.oracle.singularity.ui.main;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.ui.common.NightModeAwareActivity_MembersInjector;
import com.oracle.singularity.ui.common.SsoActivity_MembersInjector;
import com.oracle.singularity.utils.GooglePlayUtils;
import com.oracle.singularity.utils.RestrictionsHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field. Values are resolved only when injectMembers runs, not
 * when this injector is constructed.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<RestrictionsHandler> restrictionsHandlerProvider;

  /**
   * Handed to SsoActivity_MembersInjector rather than to a setter in this class. An androidx
   * ViewModelProvider.Factory is what a ViewModelProvider uses to create view model instances.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * DispatchingAndroidInjector<Fragment> is the Dagger Android type that hands the injection of
   * fragments to per-class injectors.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<GooglePlayUtils> googlePlayUtilsProvider;

  private final Provider<AuthInterceptor> mainInterceptorProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  public MainActivity_MembersInjector(Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<RestrictionsHandler> restrictionsHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<FragmentManager> fragmentManagerProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<GooglePlayUtils> googlePlayUtilsProvider,
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.restrictionsHandlerProvider = restrictionsHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.googlePlayUtilsProvider = googlePlayUtilsProvider;
    this.mainInterceptorProvider = mainInterceptorProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  /**
   * Returns the MembersInjector interface. Nothing is fetched from the providers until
   * injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<RestrictionsHandler> restrictionsHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<FragmentManager> fragmentManagerProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<GooglePlayUtils> googlePlayUtilsProvider,
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    return new MainActivity_MembersInjector(sharedPreferencesUtilsProvider, restrictionsHandlerProvider, viewModelFactoryProvider, dispatchingAndroidInjectorProvider, rxBusProvider, fragmentManagerProvider, sharedPrefsProvider, googlePlayUtilsProvider, mainInterceptorProvider, oAuthManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Supertype fields are set first, through their own injectors, so this class repeats none of
    // their setters. Any new field added on those supertypes is wired in their injectors, not
    // here.
    NightModeAwareActivity_MembersInjector.injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    NightModeAwareActivity_MembersInjector.injectRestrictionsHandler(instance, restrictionsHandlerProvider.get());
    SsoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, only fields declared for MainActivity are set, with one provider read each.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectFragmentManager(instance, fragmentManagerProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectGooglePlayUtils(instance, googlePlayUtilsProvider.get());
    injectMainInterceptor(instance, mainInterceptorProvider.get());
    injectOAuthManager(instance, oAuthManagerProvider.get());
  }

  public static void injectDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectRxBus(MainActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectFragmentManager(MainActivity instance,
      FragmentManager fragmentManager) {
    // Stores a FragmentManager taken from the graph, assigned as is without a null check.
    instance.fragmentManager = fragmentManager;
  }

  public static void injectSharedPrefs(MainActivity instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectGooglePlayUtils(MainActivity instance, GooglePlayUtils googlePlayUtils) {
    instance.googlePlayUtils = googlePlayUtils;
  }

  public static void injectMainInterceptor(MainActivity instance,
      AuthInterceptor mainInterceptor) {
    // The AuthInterceptor is stored under the name mainInterceptor, because the setter name
    // follows the field name, not the type.
    instance.mainInterceptor = mainInterceptor;
  }

  public static void injectOAuthManager(MainActivity instance, OAuthManager oAuthManager) {
    // Same type as the view model's OAuthManager field but a separate provider. Whether the
    // activity and the view model share one OAuthManager depends on how that provider is scoped.
    instance.oAuthManager = oAuthManager;
  }
}
