/*
 * Builds SharedToUserViewModel instances for Dagger. get constructs the view model with the
 * Application and then sets its three repository fields through the members injector's static
 * methods. Each get pulls fresh values from the four providers, so whether repositories are shared
 * depends on how those providers are scoped. create wraps the providers in a new factory, while
 * newSharedToUserViewModel only runs the constructor and leaves every repository null.
 */
package com.oracle.singularity.ui.shareToUser;

import android.app.Application;

import com.oracle.common.repository.CommentsRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedToUserViewModel_Factory implements Factory<SharedToUserViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<CommentsRepository> commentsRepositoryProvider;

  public SharedToUserViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<CommentsRepository> commentsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.commentsRepositoryProvider = commentsRepositoryProvider;
  }

  // Delegates to the static provideInstance, so get and direct static callers build instances the
  // same way.
  @Override
  public SharedToUserViewModel get() {
    return provideInstance(applicationProvider, userRepositoryProvider, smartFeedRepositoryProvider, commentsRepositoryProvider);
  }

  public static SharedToUserViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<CommentsRepository> commentsRepositoryProvider) {
    // Construction comes first because the repositories are fields, not constructor parameters.
    // The constructor's switchMap lambda does not touch them until a trigger arrives.
    SharedToUserViewModel instance = new SharedToUserViewModel(applicationProvider.get());
    // The order of these three calls does not matter, since each one assigns a single independent
    // field.
    SharedToUserViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    SharedToUserViewModel_MembersInjector.injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    SharedToUserViewModel_MembersInjector.injectCommentsRepository(instance, commentsRepositoryProvider.get());
    return instance;
  }

  public static SharedToUserViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<CommentsRepository> commentsRepositoryProvider) {
    return new SharedToUserViewModel_Factory(applicationProvider, userRepositoryProvider, smartFeedRepositoryProvider, commentsRepositoryProvider);
  }

  // Callers of this path must inject the repositories themselves, for example with
  // SharedToUserViewModel_MembersInjector, before the trigger or share methods run.
  public static SharedToUserViewModel newSharedToUserViewModel(Application application) {
    return new SharedToUserViewModel(application);
  }
}
