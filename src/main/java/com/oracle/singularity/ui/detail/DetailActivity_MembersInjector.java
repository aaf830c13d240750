/*
 * Fills the injectable fields of a DetailActivity from seven Providers, as a Dagger
 * MembersInjector. The constructor only stores the Providers, and nothing is fetched from them
 * until injectMembers runs. injectMembers first sets the fields that NightModeAwareActivity and
 * SsoActivity declare, through those classes' injectors. It then sets DetailActivity's own fields
 * through the static inject methods below, each of which is a plain field assignment.
 */
package com.oracle.singularity.ui.detail;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.ui.common.NightModeAwareActivity_MembersInjector;
import com.oracle.singularity.ui.common.SsoActivity_MembersInjector;
import com.oracle.singularity.utils.RestrictionsHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<RestrictionsHandler> restrictionsHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * Stores the Providers only and resolves none of them, so building the injector has no side
   * effects on the dependency graph.
   */
  public DetailActivity_MembersInjector(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<RestrictionsHandler> restrictionsHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
              dispatchingAndroidInjectorProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.restrictionsHandlerProvider = restrictionsHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds nothing beyond
   * calling it.
   */
  public static MembersInjector<DetailActivity> create(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<RestrictionsHandler> restrictionsHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
              dispatchingAndroidInjectorProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new DetailActivity_MembersInjector(sharedPreferencesUtilsProvider, restrictionsHandlerProvider, viewModelFactoryProvider, dispatchingAndroidInjectorProvider, fragmentManagerProvider, rxBusProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    // Fields declared on the base activity classes are filled first, through their own injectors,
    // before any DetailActivity field is set.
    NightModeAwareActivity_MembersInjector.injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    NightModeAwareActivity_MembersInjector.injectRestrictionsHandler(instance, restrictionsHandlerProvider.get());
    // viewModelFactoryProvider.get() is called twice, here for the SsoActivity field and again
    // below for DetailActivity's field. Each field receives whatever its own call returns, which
    // is the same object only if the Provider hands back one instance.
    SsoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentManager(instance, fragmentManagerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * The static setters write straight into the activity's fields, so those fields must be
   * reachable from this package. Each setter assigns exactly one field and can be used on its own
   * without the full injector.
   */
  public static void injectDispatchingAndroidInjector(
      DetailActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(
      DetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentManager(
      DetailActivity instance, FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }

  public static void injectRxBus(DetailActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectSharedPrefs(
      DetailActivity instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
