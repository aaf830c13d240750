/*
 * Supplies ShareToUsersAdapterFactory objects to Dagger: an instance keeps the
 * LoadProfilePictureTransaction provider it was given, and get() wraps that provider in a new
 * factory. The static create builds this Dagger factory, while provideInstance and
 * newShareToUsersAdapterFactory construct the adapter factory directly from a provider.
 */
package com.oracle.singularity.adapters;

import com.oracle.singularity.utils.LoadProfilePictureTransaction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareToUsersAdapterFactory_Factory implements Factory<ShareToUsersAdapterFactory> {
  private final Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider;

  public ShareToUsersAdapterFactory_Factory(Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    // Stored without a check; a null provider fails only when ShareToUsersAdapterFactory is
    // constructed, reported as index 1.
    this.loadProfilePictureTransactionProvider = loadProfilePictureTransactionProvider;
  }

  @Override
  public ShareToUsersAdapterFactory get() {
    // Nothing is cached, so each get() returns a distinct ShareToUsersAdapterFactory, all sharing
    // the one stored provider.
    return provideInstance(loadProfilePictureTransactionProvider);
  }

  public static ShareToUsersAdapterFactory provideInstance(
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new ShareToUsersAdapterFactory(loadProfilePictureTransactionProvider);
  }

  public static ShareToUsersAdapterFactory_Factory create(
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new ShareToUsersAdapterFactory_Factory(loadProfilePictureTransactionProvider);
  }

  public static ShareToUsersAdapterFactory newShareToUsersAdapterFactory(
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new ShareToUsersAdapterFactory(loadProfilePictureTransactionProvider);
  }
}
