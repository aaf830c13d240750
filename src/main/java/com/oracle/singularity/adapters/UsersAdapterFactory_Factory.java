/*
 * Lets Dagger obtain UsersAdapterFactory objects: it stores the LoadProfilePictureTransaction
 * provider, and each get() wraps that provider in a new UsersAdapterFactory. The static create
 * builds this Dagger factory, while provideInstance and newUsersAdapterFactory construct the
 * adapter factory directly.
 */
package com.oracle.singularity.adapters;

import com.oracle.singularity.utils.LoadProfilePictureTransaction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersAdapterFactory_Factory implements Factory<UsersAdapterFactory> {
  private final Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider;

  public UsersAdapterFactory_Factory(Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    // Stored without a check; a null provider fails only when UsersAdapterFactory is constructed,
    // reported as index 1.
    this.loadProfilePictureTransactionProvider = loadProfilePictureTransactionProvider;
  }

  @Override
  public UsersAdapterFactory get() {
    return provideInstance(loadProfilePictureTransactionProvider);
  }

  public static UsersAdapterFactory provideInstance(
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new UsersAdapterFactory(loadProfilePictureTransactionProvider);
  }

  public static UsersAdapterFactory_Factory create(
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new UsersAdapterFactory_Factory(loadProfilePictureTransactionProvider);
  }

  public static UsersAdapterFactory newUsersAdapterFactory(
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new UsersAdapterFactory(loadProfilePictureTransactionProvider);
  }
}
