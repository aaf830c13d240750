/*
 * Creates RemindersManagerAdapter instances by combining values passed by the caller with a
 * ViewModelProvider.Factory and a FragmentManager fetched from injected providers. The providers
 * are queried again on each create call, so every adapter gets whatever they supply at that
 * moment. Every argument, the providers and their results included, goes through checkNotNull, and
 * a null throws NullPointerException with its argument index.
 */
package com.oracle.singularity.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RemindersManagerAdapterFactory {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  @Inject
  public RemindersManagerAdapterFactory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    // The providers themselves are checked here as indices 1 and 2, so a missing binding fails at
    // construction rather than at the first create call.
    this.viewModelFactoryProvider = checkNotNull(viewModelFactoryProvider, 1);
    this.fragmentManagerProvider = checkNotNull(fragmentManagerProvider, 2);
  }

  public RemindersManagerAdapter create(
      WeakReference<Fragment> fragmentWeakReference,
      String userID,
      String authHash,
      String baseUrl,
      RemindersManagerAdapter.RemindersAdapterImpl callback,
      Context context) {
    // Indices 1 to 8 follow the adapter constructor's parameter order. Indices 6 and 7 are the
    // provider results, checked at each call.
    return new RemindersManagerAdapter(
        checkNotNull(fragmentWeakReference, 1),
        checkNotNull(userID, 2),
        checkNotNull(authHash, 3),
        checkNotNull(baseUrl, 4),
        checkNotNull(callback, 5),
        checkNotNull(viewModelFactoryProvider.get(), 6),
        checkNotNull(fragmentManagerProvider.get(), 7),
        checkNotNull(context, 8));
  }

  /**
   * Returns the reference unchanged so the check can wrap each argument inline.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
