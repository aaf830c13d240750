/*
 * Builds InviteUsersAdapter objects from the caller's fragment reference and click callback plus a
 * LoadProfilePictureTransaction taken from an injected Provider on each create call. Each argument
 * is checked first, and a null throws NullPointerException naming its argument index.
 */
package com.oracle.singularity.adapters;

import androidx.fragment.app.Fragment;

import com.oracle.singularity.utils.LoadProfilePictureTransaction;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class InviteUsersAdapterFactory {

  private final Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider;

  @Inject
  public InviteUsersAdapterFactory(
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    this.loadProfilePictureTransactionProvider = checkNotNull(loadProfilePictureTransactionProvider, 1);
  }

  public InviteUsersAdapter create(WeakReference<Fragment> fragmentWeakReference,
      InviteUsersAdapter.InviteUsersAdapterImpl callback) {
    return new InviteUsersAdapter(
        checkNotNull(fragmentWeakReference, 1),
        checkNotNull(callback, 2),
    checkNotNull(loadProfilePictureTransactionProvider.get(), 3));
  }

  /**
   * Index 1 in the constructor refers to the provider; in create, indexes 1 to 3 are the fragment
   * reference, the callback and the provider's result.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
