/*
 * Dagger Factory that supplies InviteUsersAdapterFactory objects. It holds the Provider of
 * LoadProfilePictureTransaction and passes it to a new InviteUsersAdapterFactory on every get, so
 * each call returns a fresh adapter factory, not a shared one. The static create builds this
 * Factory itself, while provideInstance and newInviteUsersAdapterFactory build the adapter factory
 * directly from a given provider.
 */
package com.oracle.singularity.adapters;

import com.oracle.singularity.utils.LoadProfilePictureTransaction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteUsersAdapterFactory_Factory implements Factory<InviteUsersAdapterFactory> {
  private final Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider;

  public InviteUsersAdapterFactory_Factory(
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    this.loadProfilePictureTransactionProvider = loadProfilePictureTransactionProvider;
  }

  @Override
  public InviteUsersAdapterFactory get() {
    return provideInstance(loadProfilePictureTransactionProvider);
  }

  public static InviteUsersAdapterFactory provideInstance(
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new InviteUsersAdapterFactory(loadProfilePictureTransactionProvider);
  }

  public static InviteUsersAdapterFactory_Factory create(
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new InviteUsersAdapterFactory_Factory(loadProfilePictureTransactionProvider);
  }

  public static InviteUsersAdapterFactory newInviteUsersAdapterFactory(
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new InviteUsersAdapterFactory(loadProfilePictureTransactionProvider);
  }
}
