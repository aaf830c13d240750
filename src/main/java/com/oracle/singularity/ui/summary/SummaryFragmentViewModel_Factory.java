/*
 * Dagger Factory that builds SummaryFragmentViewModel from a Provider<Application>. Both get() and
 * provideInstance call the provider and construct a new view model on each call.
 */
package com.oracle.singularity.ui.summary;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryFragmentViewModel_Factory implements Factory<SummaryFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  public SummaryFragmentViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SummaryFragmentViewModel get() {
    return provideInstance(applicationProvider);
  }

  public static SummaryFragmentViewModel provideInstance(Provider<Application> applicationProvider) {
    return new SummaryFragmentViewModel(applicationProvider.get());
  }

  public static SummaryFragmentViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SummaryFragmentViewModel_Factory(applicationProvider);
  }

  /**
   * Builds directly from an Application instance, without going through a provider.
   */
  public static SummaryFragmentViewModel newSummaryFragmentViewModel(Application application) {
    return new SummaryFragmentViewModel(application);
  }
}
