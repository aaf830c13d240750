/*
 * Fills the injected fields of EULAActivity from Dagger providers. create and the constructor only
 * store the four providers, and no value is requested until injectMembers runs. Each injectMembers
 * call asks the providers for values, first handing the shared preferences utilities and the
 * restrictions handler to the NightModeAwareActivity injector helpers, then setting this
 * activity's own fields through the static inject methods. Those static methods write straight to
 * the package-visible fields, so they can also be called on their own.
 */
package com.oracle.singularity.ui.eula;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.ui.common.NightModeAwareActivity_MembersInjector;
import com.oracle.singularity.utils.RestrictionsHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EULAActivity_MembersInjector implements MembersInjector<EULAActivity> {
  /**
   * Read twice in injectMembers: once for the NightModeAwareActivity helper and once for
   * EULAActivity's own field of the same type.
   */
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  /**
   * Only passed to the NightModeAwareActivity helper; EULAActivity itself has no field of this
   * type.
   */
  private final Provider<RestrictionsHandler> restrictionsHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public EULAActivity_MembersInjector(Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider, Provider<RestrictionsHandler> restrictionsHandlerProvider, Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.restrictionsHandlerProvider = restrictionsHandlerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<EULAActivity> create(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<RestrictionsHandler> restrictionsHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new EULAActivity_MembersInjector(sharedPreferencesUtilsProvider, restrictionsHandlerProvider, dispatchingAndroidInjectorProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(EULAActivity instance) {
    // Parent-class members are set first, then the subclass fields below.
    NightModeAwareActivity_MembersInjector.injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    NightModeAwareActivity_MembersInjector.injectRestrictionsHandler(instance, restrictionsHandlerProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    // A second get() on the same provider; whether it yields the same object given to the parent
    // helper depends on the provider's scope.
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
  }

  public static void injectDispatchingAndroidInjector(EULAActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectSharedPrefs(EULAActivity instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectSharedPreferencesUtils(EULAActivity instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }
}
