/*
 * Builds CommentsRepository instances for dependency injection from providers of the comment
 * service, comments DAO, executors and base URL holder. get() reads every provider afresh on each
 * call and hands the values to provideInstance, which calls the constructor in that same order;
 * create wraps a set of providers into a factory, and newCommentsRepository builds from objects
 * the caller already has.
 */
package com.oracle.common.repository;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.CommentsDao;
import com.oracle.common.net.retrofit.MajelService;
import com.oracle.common.net.util.BaseUrlHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsRepository_Factory implements Factory<CommentsRepository> {
  private final Provider<MajelService> majelServiceProvider;

  private final Provider<CommentsDao> commentsDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  public CommentsRepository_Factory(Provider<MajelService> majelServiceProvider,
      Provider<CommentsDao> commentsDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    this.majelServiceProvider = majelServiceProvider;
    this.commentsDaoProvider = commentsDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
  }

  @Override
  public CommentsRepository get() {
    // Builds a new CommentsRepository per call, so its pending requests and cancel state are not
    // shared between instances.
    return provideInstance(majelServiceProvider, commentsDaoProvider, appExecutorsProvider, baseUrlHolderProvider);
  }

  public static CommentsRepository provideInstance(Provider<MajelService> majelServiceProvider,
      Provider<CommentsDao> commentsDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    // Provider values must line up with the constructor's parameter order; each has its own type,
    // so a swap will not compile.
    return new CommentsRepository(majelServiceProvider.get(), commentsDaoProvider.get(), appExecutorsProvider.get(), baseUrlHolderProvider.get());
  }

  public static CommentsRepository_Factory create(Provider<MajelService> majelServiceProvider,
      Provider<CommentsDao> commentsDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    return new CommentsRepository_Factory(majelServiceProvider, commentsDaoProvider, appExecutorsProvider, baseUrlHolderProvider);
  }

  public static CommentsRepository newCommentsRepository(MajelService majelService,
      CommentsDao commentsDao, AppExecutors appExecutors, BaseUrlHolder baseUrlHolder) {
    return new CommentsRepository(majelService, commentsDao, appExecutors, baseUrlHolder);
  }
}
