/*
 * Builds ShareToUsersAdapter instances by combining the caller's fragment reference, auth hash and
 * callback with a LoadProfilePictureTransaction taken from an injected Provider. Any null argument
 * or provided value is rejected with a NullPointerException that names its position.
 */
package com.oracle.singularity.adapters;

import androidx.fragment.app.Fragment;

import com.oracle.singularity.utils.LoadProfilePictureTransaction;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ShareToUsersAdapterFactory {
  private final Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider;

  @Inject
  public ShareToUsersAdapterFactory(Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    this.loadProfilePictureTransactionProvider = checkNotNull(loadProfilePictureTransactionProvider, 1);
  }

  public ShareToUsersAdapter create(WeakReference<Fragment> fragmentWeakReference, String authHash, ShareToUsersAdapter.ShareToUsersImpl shareToUsersCallback) {
    // The provider is queried once per create, so each adapter gets whatever instance the provider
    // hands out. Indexes 1 to 3 label the caller's arguments and 4 labels the provided
    // transaction.
    return new ShareToUsersAdapter(checkNotNull(fragmentWeakReference, 1), checkNotNull(authHash, 2), checkNotNull(shareToUsersCallback, 3), checkNotNull(loadProfilePictureTransactionProvider.get(), 4));
  }

  /**
   * Returns the value unchanged so each check can wrap a constructor argument in place; the index
   * only labels the message.
   */
  private static <T> T checkNotNull(T instance, int argumentIndex) {
    if(instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return instance;
  }
}
