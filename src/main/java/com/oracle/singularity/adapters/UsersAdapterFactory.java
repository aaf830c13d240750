/*
 * Builds UsersAdapter instances from a fragment reference, an auth hash and a listener, plus a
 * LoadProfilePictureTransaction taken from an injected Provider. A NullPointerException giving the
 * position is thrown for any null argument or provided value.
 */
package com.oracle.singularity.adapters;

import androidx.fragment.app.Fragment;

import com.oracle.singularity.utils.LoadProfilePictureTransaction;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UsersAdapterFactory {
  private final Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider;

  @Inject
  public UsersAdapterFactory(Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    this.loadProfilePictureTransactionProvider = checkNotNull(loadProfilePictureTransactionProvider, 1);
  }

  public UsersAdapter create(WeakReference<Fragment> fragmentWeakReference, String authHash, UsersAdapter.UsersAdapterListener callback) {
    // The provider is queried on every create; index 4 marks a null transaction returned from it.
    return new UsersAdapter(checkNotNull(fragmentWeakReference, 1), checkNotNull(authHash, 2), checkNotNull(callback, 3), checkNotNull(loadProfilePictureTransactionProvider.get(), 4));
  }

  /**
   * Returns the value so the checks can wrap constructor arguments in place.
   */
  private static <T> T checkNotNull(T instance, int argumentIndex) {
    if(instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return instance;
  }
}
