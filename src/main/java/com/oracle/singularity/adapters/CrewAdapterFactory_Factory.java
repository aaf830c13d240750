/*
 * Supplies CrewAdapterFactory to Dagger as a dagger.internal.Factory, holding the provider of
 * LoadProfilePictureTransaction and passing it to a new CrewAdapterFactory on each get call. The
 * static create wraps a provider in this class, while provideInstance and newCrewAdapterFactory
 * construct the CrewAdapterFactory directly.
 */
package com.oracle.singularity.adapters;

import com.oracle.singularity.utils.LoadProfilePictureTransaction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrewAdapterFactory_Factory implements Factory<CrewAdapterFactory> {
  private final Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider;

  public CrewAdapterFactory_Factory(
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    this.loadProfilePictureTransactionProvider = loadProfilePictureTransactionProvider;
  }

  /**
   * No instance is cached: repeated calls return distinct CrewAdapterFactory objects that share
   * one provider.
   */
  @Override
  public CrewAdapterFactory get() {
    return provideInstance(loadProfilePictureTransactionProvider);
  }

  public static CrewAdapterFactory provideInstance(
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new CrewAdapterFactory(loadProfilePictureTransactionProvider);
  }

  public static CrewAdapterFactory_Factory create(
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new CrewAdapterFactory_Factory(loadProfilePictureTransactionProvider);
  }

  public static CrewAdapterFactory newCrewAdapterFactory(
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new CrewAdapterFactory(loadProfilePictureTransactionProvider);
  }
}
