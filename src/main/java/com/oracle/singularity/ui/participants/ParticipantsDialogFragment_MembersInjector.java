/*
 * Sets the loadProfilePictureTransaction field of a ParticipantsDialogFragment from a Provider.
 * injectMembers asks the provider for a value on each call and passes it to the static setter. The
 * setter writes the package-visible field directly, so that field must stay reachable from this
 * package.
 */
package com.oracle.singularity.ui.participants;

import com.oracle.singularity.utils.LoadProfilePictureTransaction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParticipantsDialogFragment_MembersInjector implements MembersInjector<ParticipantsDialogFragment> {
  private final Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider;

  public ParticipantsDialogFragment_MembersInjector(
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    this.loadProfilePictureTransactionProvider = loadProfilePictureTransactionProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as a MembersInjector.
   */
  public static MembersInjector<ParticipantsDialogFragment> create(
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new ParticipantsDialogFragment_MembersInjector(loadProfilePictureTransactionProvider);
  }

  @Override
  public void injectMembers(ParticipantsDialogFragment instance) {
    injectLoadProfilePictureTransaction(instance, loadProfilePictureTransactionProvider.get());
  }

  public static void injectLoadProfilePictureTransaction(ParticipantsDialogFragment instance,
      LoadProfilePictureTransaction loadProfilePictureTransaction) {
    instance.loadProfilePictureTransaction = loadProfilePictureTransaction;
  }
}
