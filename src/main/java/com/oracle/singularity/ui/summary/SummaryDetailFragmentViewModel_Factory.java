/*
 * Creates SummaryDetailFragmentViewModel for Dagger. get() passes the stored Application provider
 * to provideInstance, which asks the provider once and constructs a new view model on every call.
 * create only wraps a provider, and newSummaryDetailFragmentViewModel builds a view model directly
 * from an Application without using any provider.
 */
package com.oracle.singularity.ui.summary;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryDetailFragmentViewModel_Factory implements Factory<SummaryDetailFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  public SummaryDetailFragmentViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SummaryDetailFragmentViewModel get() {
    return provideInstance(applicationProvider);
  }

  public static SummaryDetailFragmentViewModel provideInstance(
      Provider<Application> applicationProvider) {
    return new SummaryDetailFragmentViewModel(applicationProvider.get());
  }

  public static SummaryDetailFragmentViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new SummaryDetailFragmentViewModel_Factory(applicationProvider);
  }

  public static SummaryDetailFragmentViewModel newSummaryDetailFragmentViewModel(
      Application application) {
    return new SummaryDetailFragmentViewModel(application);
  }
}
