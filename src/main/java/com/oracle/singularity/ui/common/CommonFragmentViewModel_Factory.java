/*
 * Dagger factory that builds CommonFragmentViewModel from an Application provider, either per call
 * through get or directly through the static helpers.
 */
package com.oracle.singularity.ui.common;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonFragmentViewModel_Factory implements Factory<CommonFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  public CommonFragmentViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommonFragmentViewModel get() {
    return provideInstance(applicationProvider);
  }

  /**
   * The provider is called on each invocation, so every get returns a new view model.
   */
  public static CommonFragmentViewModel provideInstance(Provider<Application> applicationProvider) {
    return new CommonFragmentViewModel(applicationProvider.get());
  }

  public static CommonFragmentViewModel_Factory create(Provider<Application> applicationProvider) {
    return new CommonFragmentViewModel_Factory(applicationProvider);
  }

  public static CommonFragmentViewModel newCommonFragmentViewModel(Application application) {
    return new CommonFragmentViewModel(application);
  }
}
