/*
 * Dagger Factory that builds RemindersManagerAdapterFactory from a ViewModelProvider.Factory
 * provider and a FragmentManager provider. It holds the two providers without checking them. get()
 * builds a new RemindersManagerAdapterFactory on every call, which then performs the null checks,
 * and the static methods let callers build the Dagger factory or an instance directly.
 */
package com.oracle.singularity.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindersManagerAdapterFactory_Factory
    implements Factory<RemindersManagerAdapterFactory> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public RemindersManagerAdapterFactory_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public RemindersManagerAdapterFactory get() {
    // A fresh RemindersManagerAdapterFactory is built on every call, and the same two providers
    // are passed straight through.
    return provideInstance(viewModelFactoryProvider, fragmentManagerProvider);
  }

  public static RemindersManagerAdapterFactory provideInstance(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new RemindersManagerAdapterFactory(viewModelFactoryProvider, fragmentManagerProvider);
  }

  /**
   * Wraps the two providers in a new Dagger factory without building a
   * RemindersManagerAdapterFactory yet.
   */
  public static RemindersManagerAdapterFactory_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new RemindersManagerAdapterFactory_Factory(viewModelFactoryProvider, fragmentManagerProvider);
  }

  public static RemindersManagerAdapterFactory newRemindersManagerAdapterFactory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    // Builds a RemindersManagerAdapterFactory directly in the same way as provideInstance, without
    // a Dagger factory object.
    return new RemindersManagerAdapterFactory(viewModelFactoryProvider, fragmentManagerProvider);
  }
}
