/*
 * Assigns the three repository fields of an already constructed SharedToUserViewModel.
 * injectMembers pulls one value from each provider and hands it to the static setters, which write
 * the package-private fields directly. For that reason this class must sit in the same package as
 * the view model. The factory calls those static setters itself instead of going through
 * injectMembers.
 */
package com.oracle.singularity.ui.shareToUser;

import com.oracle.common.repository.CommentsRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedToUserViewModel_MembersInjector implements MembersInjector<SharedToUserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<CommentsRepository> commentsRepositoryProvider;

  // Only stores the providers; none of them is asked for a value until injectMembers runs.
  public SharedToUserViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<CommentsRepository> commentsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.commentsRepositoryProvider = commentsRepositoryProvider;
  }

  public static MembersInjector<SharedToUserViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<CommentsRepository> commentsRepositoryProvider) {
    return new SharedToUserViewModel_MembersInjector(userRepositoryProvider, smartFeedRepositoryProvider, commentsRepositoryProvider);
  }

  @Override
  public void injectMembers(SharedToUserViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    injectCommentsRepository(instance, commentsRepositoryProvider.get());
  }

  // Assigns without any check, so a null argument leaves the field null and later user queries
  // fail.
  public static void injectUserRepository(SharedToUserViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSmartFeedRepository(SharedToUserViewModel instance,
      SmartFeedRepository smartFeedRepository) {
    instance.smartFeedRepository = smartFeedRepository;
  }

  public static void injectCommentsRepository(SharedToUserViewModel instance,
      CommentsRepository commentsRepository) {
    instance.commentsRepository = commentsRepository;
  }
}
