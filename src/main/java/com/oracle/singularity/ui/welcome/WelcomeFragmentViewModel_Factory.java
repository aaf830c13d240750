/*
 * Builds a WelcomeFragmentViewModel in two steps. First the constructor receives the Application
 * from its provider. Then the preferences and preference utilities are written into its fields
 * through WelcomeFragmentViewModel_MembersInjector. Each call to get asks all three providers
 * again, so whether instances are shared depends on how those providers are bound.
 */
package com.oracle.singularity.ui.welcome;

import android.app.Application;
import android.content.SharedPreferences;

import com.oracle.common.utils.SharedPreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeFragmentViewModel_Factory implements Factory<WelcomeFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public WelcomeFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  @Override
  public WelcomeFragmentViewModel get() {
    return provideInstance(applicationProvider, sharedPreferencesProvider, sharedPreferencesUtilsProvider);
  }

  public static WelcomeFragmentViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    // The constructor takes only the Application, so the injected fields stay null until the next
    // two lines run.
    WelcomeFragmentViewModel instance = new WelcomeFragmentViewModel(applicationProvider.get());
    WelcomeFragmentViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    WelcomeFragmentViewModel_MembersInjector.injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static WelcomeFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new WelcomeFragmentViewModel_Factory(applicationProvider, sharedPreferencesProvider, sharedPreferencesUtilsProvider);
  }

  /**
   * Unlike provideInstance, this leaves sharedPreferences and sharedPreferencesUtils null, so a
   * caller has to fill them before the fragment reads them.
   */
  public static WelcomeFragmentViewModel newWelcomeFragmentViewModel(Application application) {
    return new WelcomeFragmentViewModel(application);
  }
}
