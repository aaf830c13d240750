/*
 * Builds CommentsFragmentViewModel instances for Dagger. get takes an Application from its
 * provider, constructs the view model and then sets its commentsRepository field through the
 * members injector. The repository is taken from its provider on every call.
 * newCommentsFragmentViewModel builds an instance without setting the repository.
 */
package com.oracle.singularity.ui.comments;

import android.app.Application;

import com.oracle.common.repository.CommentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsFragmentViewModel_Factory implements Factory<CommentsFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommentsRepository> commentsRepositoryProvider;

  public CommentsFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommentsRepository> commentsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.commentsRepositoryProvider = commentsRepositoryProvider;
  }

  @Override
  public CommentsFragmentViewModel get() {
    return provideInstance(applicationProvider, commentsRepositoryProvider);
  }

  public static CommentsFragmentViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<CommentsRepository> commentsRepositoryProvider) {
    // Construction comes first and field injection second, so commentsRepository is still null
    // while the constructor runs. The switchMap lambdas only read it once a trigger is handled.
    CommentsFragmentViewModel instance =
        new CommentsFragmentViewModel(applicationProvider.get());
    CommentsFragmentViewModel_MembersInjector.injectCommentsRepository(instance, commentsRepositoryProvider.get());
    return instance;
  }

  public static CommentsFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CommentsRepository> commentsRepositoryProvider) {
    // Holds the providers; instances are only built later, when get is called.
    return new CommentsFragmentViewModel_Factory(applicationProvider, commentsRepositoryProvider);
  }

  public static CommentsFragmentViewModel newCommentsFragmentViewModel(Application application) {
    return new CommentsFragmentViewModel(application);
  }
}
