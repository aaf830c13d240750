/*
 * Builds CrewAdapter instances, taking a LoadProfilePictureTransaction from the injected provider
 * on each create call. Any null argument is rejected through checkNotNull before the adapter is
 * built.
 */
package com.oracle.singularity.adapters;

import androidx.fragment.app.Fragment;

import com.oracle.singularity.utils.LoadProfilePictureTransaction;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CrewAdapterFactory {
    @Inject
    public CrewAdapterFactory(Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
        this.loadProfilePictureTransactionProvider = checkNotNull(loadProfilePictureTransactionProvider, 1);
    }

    public CrewAdapter create(WeakReference<Fragment> fragmentWeakReference, String authHash, CrewAdapter.CrewAdapterListener callback) {
        // Indices 1 to 3 are the fragment reference, authHash and callback in that order, and 4 is
        // the provided transaction. The weak reference itself must be non-null, though its
        // fragment is only read at bind time.
        return new CrewAdapter(checkNotNull(fragmentWeakReference, 1), checkNotNull(authHash, 2), checkNotNull(callback, 3), checkNotNull(this.loadProfilePictureTransactionProvider.get(), 4));
    }

    private final Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider;

    /**
     * Returns the reference unchanged, or throws NullPointerException naming the argument index,
     * so a failed create call shows which argument was null.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return reference;
    }
}
