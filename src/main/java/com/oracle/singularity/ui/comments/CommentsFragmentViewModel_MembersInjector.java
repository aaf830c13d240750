/*
 * Sets the package-private commentsRepository field on a view model that already exists.
 * injectMembers takes a fresh value from the provider on every call, and the static
 * injectCommentsRepository lets the factory set a repository it already holds.
 */
package com.oracle.singularity.ui.comments;

import com.oracle.common.repository.CommentsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsFragmentViewModel_MembersInjector implements MembersInjector<CommentsFragmentViewModel> {
  private final Provider<CommentsRepository> commentsRepositoryProvider;

  public CommentsFragmentViewModel_MembersInjector(
      Provider<CommentsRepository> commentsRepositoryProvider) {
    this.commentsRepositoryProvider = commentsRepositoryProvider;
  }

  public static MembersInjector<CommentsFragmentViewModel> create(
      Provider<CommentsRepository> commentsRepositoryProvider) {
    return new CommentsFragmentViewModel_MembersInjector(commentsRepositoryProvider);
  }

  @Override
  public void injectMembers(CommentsFragmentViewModel instance) {
    injectCommentsRepository(instance, commentsRepositoryProvider.get());
  }

  public static void injectCommentsRepository(CommentsFragmentViewModel instance,
      CommentsRepository commentsRepository) {
    // A direct field write, possible because this class shares the view model's package and the
    // field has no access modifier.
    instance.commentsRepository = commentsRepository;
  }
}
