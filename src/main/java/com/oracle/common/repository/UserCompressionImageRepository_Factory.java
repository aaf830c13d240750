/*
 * Dagger factory that builds UserCompressionImageRepository from providers of AppExecutors and
 * Context. get() and provideInstance() pull a value from each provider on every call, while
 * newUserCompressionImageRepository builds from values already in hand.
 */
package com.oracle.common.repository;

import android.content.Context;

import com.oracle.common.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCompressionImageRepository_Factory implements Factory<UserCompressionImageRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Context> contextProvider;

  public UserCompressionImageRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<Context> contextProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserCompressionImageRepository get() {
    return provideInstance(appExecutorsProvider, contextProvider);
  }

  /**
   * Each call creates a new repository with its own result LiveData and flags; this factory keeps
   * no instance.
   */
  public static UserCompressionImageRepository provideInstance(
      Provider<AppExecutors> appExecutorsProvider, Provider<Context> contextProvider) {
    return new UserCompressionImageRepository(appExecutorsProvider.get(), contextProvider.get());
  }

  /**
   * Wraps the two providers in a factory without calling either one until get() is invoked.
   */
  public static UserCompressionImageRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<Context> contextProvider) {
    return new UserCompressionImageRepository_Factory(appExecutorsProvider, contextProvider);
  }

  public static UserCompressionImageRepository newUserCompressionImageRepository(
      AppExecutors appExecutors, Context context) {
    return new UserCompressionImageRepository(appExecutors, context);
  }
}
