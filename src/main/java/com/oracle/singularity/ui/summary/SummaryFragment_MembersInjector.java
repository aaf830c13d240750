/*
 * Sets the three injected fields of a SummaryFragment from the providers given at construction.
 * injectMembers fills both factory fields from the single view-model-factory provider, calling
 * get() once for each field. It fills the executors from their own provider. Each static inject
 * method writes one field and can be called on its own.
 */
package com.oracle.singularity.ui.summary;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public SummaryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<SummaryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new SummaryFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The summary factory has no provider of its own; it is drawn from the same provider as
    // viewModelFactory.
    injectViewModelFactorySummary(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectViewModelFactory(SummaryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewModelFactorySummary(SummaryFragment instance,
      ViewModelProvider.Factory viewModelFactorySummary) {
    instance.viewModelFactorySummary = viewModelFactorySummary;
  }

  public static void injectAppExecutors(SummaryFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
