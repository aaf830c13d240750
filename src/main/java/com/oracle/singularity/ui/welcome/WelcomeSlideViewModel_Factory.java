/*
 * Builds a WelcomeSlideViewModel by passing the Application from its provider to the constructor.
 * With no field injection, provideInstance and newWelcomeSlideViewModel produce equivalent
 * objects.
 */
package com.oracle.singularity.ui.welcome;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeSlideViewModel_Factory implements Factory<WelcomeSlideViewModel> {
  private final Provider<Application> applicationProvider;

  public WelcomeSlideViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WelcomeSlideViewModel get() {
    // A new view model is constructed on each call, and this factory keeps no instance.
    return provideInstance(applicationProvider);
  }

  public static WelcomeSlideViewModel provideInstance(Provider<Application> applicationProvider) {
    return new WelcomeSlideViewModel(applicationProvider.get());
  }

  public static WelcomeSlideViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new WelcomeSlideViewModel_Factory(applicationProvider);
  }

  public static WelcomeSlideViewModel newWelcomeSlideViewModel(Application application) {
    return new WelcomeSlideViewModel(application);
  }
}
