/*
 * Builds CommentsAdapter instances, asking the injected provider for a
 * CommentsDataBindingComponent on each create call and rejecting null arguments with checkNotNull.
 */
package com.oracle.singularity.adapters;

import com.oracle.singularity.utils.databinding.CommentsDataBindingComponent;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory class for creating comments adapter
 *
 */
public final class CommentsAdapterFactory {
    @Inject
    public CommentsAdapterFactory(Provider<CommentsDataBindingComponent> bindingComponentProvider) {
        this.bindingComponentProvider = checkNotNull(bindingComponentProvider, 1);
    }

    public CommentsAdapter create(
            String authHash, String ownerId) {
        // Index 1 is authHash, 2 is ownerId and 3 is the provided binding component; a null one
        // throws before the adapter is built.
        return new CommentsAdapter(checkNotNull(authHash, 1), checkNotNull(ownerId, 2), checkNotNull(this.bindingComponentProvider.get(), 3));
    }

    private final Provider<CommentsDataBindingComponent> bindingComponentProvider;

    /**
     * Returns the reference unchanged, or throws NullPointerException naming the argument index.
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
